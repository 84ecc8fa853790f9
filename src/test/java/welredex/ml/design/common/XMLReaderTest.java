/*
 * Tests XMLReader against a small settings document: attribute lookups with their defaults,
 * walking through nested and empty elements, and the exceptions raised for text where a tag is
 * expected or for a name that is not found. open() leaves the reader on the settings start tag, so
 * attribute lookups read that element.
 */
package welredex.ml.design.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;

import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;

import org.junit.Test;

public class XMLReaderTest
{
	/**
	 * The attributes mix valid and invalid values; the comment and the CDATA section test skipping
	 * and joining text.
	 */
	private static final String DOC =
		"<settings a=\"1\" b=\"No\" c=\"on\" n=\"42\" bad=\"12a\">\n" +
		"  <!-- a comment -->\n" +
		"  <name>first<![CDATA[second]]></name>\n" +
		"  <skipped><inner/></skipped>\n" +
		"  <last/>\n" +
		"</settings>";

	private static XMLReader open() throws XMLStreamException
	{
		XMLReader reader = new XMLReader(new StringReader(DOC));
		reader.skipToStartTag("settings");
		return reader;
	}

	@Test
	public void attributesFollowTheirRules() throws XMLStreamException
	{
		XMLReader reader = open();
		assertEquals("fallback", reader.getAttr("missing", "fallback"));
		assertEquals("42", reader.getAttr("n", "fallback"));
		// "1" and "on" read as true and "No" reads as false, regardless of the default passed in.
		assertTrue(reader.getAttrBoolean("a", false));
		assertFalse(reader.getAttrBoolean("b", true));
		assertTrue(reader.getAttrBoolean("c", true));
		assertFalse(reader.getAttrBoolean("missing", false));
		assertEquals(42, reader.getAttrInt("n", 0));
		// "12a" is not an integer, so the default 7 is returned.
		assertEquals(7, reader.getAttrInt("bad", 7));
		assertEquals(7, reader.getAttrInt("missing", 7));
	}

	@Test
	public void nextTagSkipsCommentsAndTheReaderWalksTheDocument() throws XMLStreamException
	{
		XMLReader reader = open();
		assertEquals(XMLStreamConstants.START_ELEMENT, reader.nextTag());
		assertEquals("name", reader.getLocalName());
		reader.next();
		// The text "first" and the CDATA "second" come back joined by one space.
		assertEquals("first second", reader.readAllElementCharacters("name"));
		assertSame(reader, reader.skipOverEndTag("name"));
		reader.skipToStartTag("skipped").nextTag();
		assertEquals("inner", reader.getLocalName());
		reader.skipOverEndTag("inner").skipOverEndTag("skipped");
		reader.skipWhiteSpace();
		assertTrue(reader.isStartElement());
		assertEquals("last", reader.getLocalName());
		// The current event is a tag already, so skipToTag stays.
		reader.skipToTag();
		assertEquals("last", reader.getLocalName());
	}

	@Test
	public void nextTagFailsOnTextAndRequireChecksNames() throws XMLStreamException
	{
		XMLReader text = new XMLReader(new StringReader("<a><b>words</b></a>"));
		text.skipToStartTag("a").nextTag();
		// The next event after b's start tag is the text "words", so nextTag throws.
		assertThrows(XMLStreamException.class, text::nextTag);

		XMLReader reader = open();
		reader.nextTag();
		// No element named other follows, and the call throws.
		assertThrows(XMLStreamException.class, () -> reader.skipToStartTag("other"));
		// An empty element reads as an empty string.
		assertEquals("", new XMLReader(new StringReader("<e/>")).skipToStartTag("e").skipToEndTag("e").readAllElementCharacters("e"));
	}
}
