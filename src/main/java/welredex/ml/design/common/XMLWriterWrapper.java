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
		super(writer, factory);
		
		// The property is set after the parent constructor has already used the factory, so it
		// applies to writers made later from that factory.
		if (factory != null)
			factory.setProperty("com.ctc.wstx.outputEscapeCr", false);
		else
			XMLWriter.getDefaultXMLOutputFactory().setProperty("com.ctc.wstx.outputEscapeCr", false);
	}
	
	public XMLWriterWrapper(XMLStreamWriter writer)
	{
		super(writer);
		
		// This changes the shared default factory for all later writers, not the writer passed in.
		XMLWriter.getDefaultXMLOutputFactory().setProperty("com.ctc.wstx.outputEscapeCr", false);
	}
}
