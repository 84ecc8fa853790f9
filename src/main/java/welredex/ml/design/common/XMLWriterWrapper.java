/*
 * An XMLWriter that switches off the Woodstox outputEscapeCr property, so carriage returns are
 * written without escaping.
 */
package welredex.ml.design.common;

import java.io.Writer;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class XMLWriterWrapper extends XMLWriter
{
	public XMLWriterWrapper(Writer writer) throws XMLStreamException
	{
		this(writer, null);
	}
	
	public XMLWriterWrapper(Writer writer, XMLOutputFactory factory) throws XMLStreamException
	{
		// The property is set before the parent constructor makes the writer from the factory.
		super(writer, withoutCrEscaping(factory));
	}
	
	/**
	 * Returns the argument unchanged, so a null factory still reaches the parent as null after the
	 * shared default factory has been changed.
	 */
	private static XMLOutputFactory withoutCrEscaping(XMLOutputFactory factory)
	{
		if (factory != null)
			factory.setProperty("com.ctc.wstx.outputEscapeCr", false);
		else
			XMLWriter.getDefaultXMLOutputFactory().setProperty("com.ctc.wstx.outputEscapeCr", false);
		return factory;
	}
	
	public XMLWriterWrapper(XMLStreamWriter writer)
	{
		super(writer);
		
		// The stream writer is already built here, so only the shared default factory gets the
		// property.
		XMLWriter.getDefaultXMLOutputFactory().setProperty("com.ctc.wstx.outputEscapeCr", false);
	}
}
