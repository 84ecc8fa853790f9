/*
 * Reads and writes an AuthSettings object as a single auth-settings XML element that holds
 * enabled, type, host and port as attributes. fromXML moves the shared reader to that start tag,
 * reads the attributes, and then leaves the reader just past the matching end tag. toXML writes
 * the same four attributes on one element. Callers reach one shared instance through getInstance.
 */
package welredex.ml.design.auth;

import welredex.ml.design.common.XMLMarshallerImpl;
import welredex.ml.design.common.XMLObject;
import welredex.ml.design.common.XMLReader;
import welredex.ml.design.common.XMLWriter;

import javax.xml.stream.XMLStreamException;

public class AuthSettingsMarshaller extends XMLMarshallerImpl
{
	@Override
	public XMLObject fromXML(XMLReader reader) throws XMLStreamException
	{
		AuthSettings settings = new AuthSettings();
		
		reader.skipToStartTag(Tags.AUTH_SETTINGS);
		// A missing or unrecognised value gives false; "1", "true" and "yes" (in any letter case)
		// give true.
		settings.setEnabled(reader.getAttrBoolean(Tags.ENABLED, false));
		settings.setType(AuthType.valueOf(reader.getAttr(Tags.TYPE, null)));
		settings.setHost(reader.getAttr(Tags.HOST, null));
		settings.setPort(reader.getAttr(Tags.PORT, null));

		// The element only has attributes, so the next end tag must be auth-settings; anything
		// else makes require throw.
		reader.skipOverEndTag(Tags.AUTH_SETTINGS);

		// discard dirty state on load
		settings.setDirty(false);

		return settings;
	}
	
	public static AuthSettingsMarshaller getInstance()	{	return _singleton;	}

	@Override
	public void toXML(XMLObject obj, XMLWriter writer) throws XMLStreamException
	{
		AuthSettings settings = (AuthSettings)obj;
		
		writer.writeStartElement(Tags.AUTH_SETTINGS);

		writer.writeAttr(Tags.ENABLED, settings.isEnabled());
		writer.writeAttr(Tags.TYPE, settings.getType().getName());
		writer.writeAttr(Tags.HOST, settings.getHost());
		writer.writeAttr(Tags.PORT, settings.getPort());
			
		writer.writeEndElement();
	}
	
	private static final AuthSettingsMarshaller	_singleton = new AuthSettingsMarshaller();
	
	public interface Tags
	{
		String		AUTH_SETTINGS				=	"auth-settings";
		String 		ENABLED						=	"enabled";
		String 		HOST						=	"host";
		String		PORT						=	"port";
		String 		TYPE						=	"type";
	}
}
