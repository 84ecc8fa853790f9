package welredex.ml.design.common;

import java.io.Reader;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class XMLReader 
{
	public XMLReader(XMLStreamReader reader)
	{
		super();
		
		_reader = reader;
	}

	public XMLReader(Reader reader) throws XMLStreamException
	{
		this(reader, null);
	}
	
	public XMLReader(Reader reader, XMLInputFactory factory) throws XMLStreamException
	{
		super();
		
		// Factory lookup uses the context class loader, so it is swapped for the call and restored
		// in finally even when creation throws.
		ClassLoader cl = CLUtils.swap();
		try
		{
			// External entities are turned off only on a factory made here, and a factory passed
			// in is used as given.
			if (factory == null)
			{
				factory = XMLInputFactory.newInstance();
				// do not resolve external entities
				factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
			}

			_reader = factory.createXMLStreamReader(reader);
		}
		finally
		{
			CLUtils.swap(cl);
		}
	}

	public void close() throws XMLStreamException
	{
		_reader.close();
	}
	
	public void closeNoThrow()
	{
		try
		{
			close();
		}
		catch (XMLStreamException e)
		{
			// do not care
		}
	}
	
	/**
	 * @return a fully setup XMLStreamReader implementation suitable for reading 
	 * an object.
 	 */
	public XMLStreamReader getXMLStreamReader()
	{
		return _reader;
	}

	public String getAttr(String name, String defValue) throws XMLStreamException
	{
		String value = _reader.getAttributeValue(null, name);
		if (value == null)
			value = defValue;

		return value;
	}

	/**
	 * "1", "0", and true/false or yes/no in any case are read; any other text, such as "on", gives
	 * defValue rather than an error.
	 */
	public boolean getAttrBoolean(String name, boolean defValue) throws XMLStreamException
	{
		String svalue = _reader.getAttributeValue(null, name);
		if (svalue == null)
			return defValue;
		else if (svalue.equals("1"))
			return true;
		else if (svalue.equals("0"))
			return false;
		else
		{
			svalue = svalue.toLowerCase();
			if (svalue.equals("true") || svalue.equals("yes"))
				return true;

			if (svalue.equals("false") || svalue.equals("no"))
				return false;

			return defValue;
		}
	}

	/**
	 * A non-numeric value like "12a" or an out-of-range value gives defValue instead of throwing.
	 */
	public int getAttrInt(String name, int defValue) throws XMLStreamException
	{
		int value;

		String svalue = _reader.getAttributeValue(null, name);
		if (svalue == null)
			value = defValue;
		else
		{
			try
			{
				value = Integer.parseInt(svalue);
			}
			catch (NumberFormatException e)
			{
				value = defValue;
			}
		}

		return value;
	}
	
	public static XMLInputFactory getDefaultXMLInputFactory()	{	return _factory;	}

	public int getEventType() throws  XMLStreamException
	{
		return _reader.getEventType();
	}

	public String getLocalName() throws XMLStreamException
	{
		return _reader.getLocalName();
	}

	public boolean isEndElement() throws XMLStreamException
	{
		return _reader.isEndElement();
	}
	
	public boolean isStartElement() throws XMLStreamException
	{
		return _reader.isStartElement();
	}

	public int next() throws XMLStreamException
	{
		return _reader.next();
	}
	
	/**
	 * Unlike next(), this skips whitespace text, comments and processing instructions, and fails
	 * on any other event such as text with content.
	 */
	public int nextTag() throws XMLStreamException
	{
		int event = _reader.next();
		while ((event == XMLStreamConstants.CHARACTERS && _reader.isWhiteSpace()) // skip whitespace
			|| (event == XMLStreamConstants.CDATA && _reader.isWhiteSpace())
			|| event == XMLStreamConstants.SPACE
			|| event == XMLStreamConstants.PROCESSING_INSTRUCTION
			|| event == XMLStreamConstants.COMMENT)
		{
			event = _reader.next();
		}

		if (event != XMLStreamConstants.START_ELEMENT && event != XMLStreamConstants.END_ELEMENT)
			throw new XMLStreamException("Expected START_ELEMENT or END_ELEMENT", _reader.getLocation());

		return event;
	}

	/**
	 * Reads the text up to the next end element, joining the text pieces with spaces.
	 * @param name expected name of the end element, or null to skip the check
	 * @return the collected text, trimmed
	 */
	public String readAllElementCharacters(String name) throws XMLStreamException
	{
		StringBuilder str = new StringBuilder();
		// If the reader already sits on an end element, the loop does not run and the result is
		// empty.
		while (!_reader.isEndElement())
		{
			if (_reader.isCharacters())
			{
				str.append(_reader.getText());
				str.append(" ");
			}
			_reader.next();
		}

		if (name != null)
			_reader.require(XMLStreamConstants.END_ELEMENT, null, name);

		return str.toString().trim();
	}

	public String readCharacters() throws XMLStreamException
	{
		return _reader.isCharacters() ? _reader.getText() : null;
	}
	
	public XMLReader skipOverEndTag(String name) throws XMLStreamException
	{
		skipToEndTag(name);
		
		// Leaves the reader on the event after the end tag, which may be whitespace, so callers
		// may need skipWhiteSpace or nextTag.
		_reader.next(); // step past the end tag
		
		return this;
	}
	
	/**
	 * Skip to end tag in the stream
	 * @param name name of the tag. null can be passed to skip the name check
	 * @return
	 */
	public XMLReader skipToEndTag(String name) throws XMLStreamException
	{
		// skip to the next end tag
		while (!_reader.isEndElement())
			_reader.next(); // advance to next event

		if (name != null)
			_reader.require(XMLStreamConstants.END_ELEMENT, null, name);
			
		return this;
	}

	// Function differs from require in that this method skips
	// all events up to the next start tag before checking it
	public XMLReader skipToStartTag(String name) throws XMLStreamException
	{
		// skip to the next start tag
		while (!_reader.isStartElement())
			_reader.next(); // advance to next event

		// check it is what we expect
		if (name != null)
			_reader.require(XMLStreamConstants.START_ELEMENT, null, name);
			
		return this;
	}
	
	/**
	 * Moves only when the current event is not already a tag, so calling it twice does not
	 * advance.
	 */
	public XMLReader skipToTag() throws XMLStreamException
	{
		if (!_reader.isStartElement() && !_reader.isEndElement())
			this.nextTag();
			
		return this;
	}
	
	/**
	 * Skips XML comments and other non-xml space.
	 */
	public XMLReader skipWhiteSpace() throws XMLStreamException
	{
		// Unlike nextTag, this checks the current event first and may not move at all.
		int event = _reader.getEventType();
		while ((event == XMLStreamConstants.CHARACTERS && _reader.isWhiteSpace()) // skip whitespace
			|| (event == XMLStreamConstants.CDATA && _reader.isWhiteSpace())
			|| event == XMLStreamConstants.SPACE
			|| event == XMLStreamConstants.PROCESSING_INSTRUCTION
			|| event == XMLStreamConstants.COMMENT)
		{
			event = _reader.next();
		}
		
		return this;
	}

	private			XMLStreamReader	_reader;
	private final static XMLInputFactory _factory;
	
	/**
	 * Shared factory built once at class load, with the same loader swap and entity setting as the
	 * constructor.
	 */
	static
	{
		ClassLoader cl = CLUtils.swap();
		try
		{
			_factory = XMLInputFactory.newInstance();
			// do not resolve external entities
			_factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
		}
		finally
		{
			CLUtils.swap(cl);
		}
	}
}
