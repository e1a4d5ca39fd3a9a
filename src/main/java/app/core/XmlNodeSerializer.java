/*
 * Writes a RideInfo node tree as XML to a Writer. A named node gets an opening tag with a
 * sanitized name and filtered, escaped attributes, then its children, then a closing tag; an
 * unnamed node emits only its children. Text and content children are escaped, unless the settings
 * ask for CDATA for that tag; then they are written raw inside comment-guarded CDATA markers. Any
 * other child serializes itself back through this serializer, which gives the recursion.
 */
package app.core;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class XmlNodeSerializer extends NodeSerializer {
    public XmlNodeSerializer(OutputSettings settings) {
        super();
        this.settings = settings;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void serialize(RideInfo node, Writer writer) throws IOException {
        if (node.getName() != null) {
            String str = Entities.sanitizeXmlIdentifier(node.getName());
            Map<String, String> attributes = node.getAttributes();
            // The head/body check compares the sanitized name case-insensitively and writes the
            // newline before the opening tag.
            if (settings.isAddNewlineToHeadAndBody() && ("head".equalsIgnoreCase(str) ||
                    "body".equalsIgnoreCase(str))) {
                writer.write("\n");
            }
            writer.write("<" + str);
            for (final Iterator<Map.Entry<String, String>> entryIterator =  attributes.entrySet().iterator(); entryIterator.hasNext();) {
                final Map.Entry<String, String> entry = entryIterator.next();
                String str1 = entry.getKey();
                String str2 = entry.getValue();
                if (!settings.isAllowInvalidAttributeNames()) {
                    // With invalid names disallowed, the key is sanitized using the configured
                    // prefix; a null result drops the attribute below.
                    str1 = Entities.sanitizeXmlIdentifier(str1, settings.getInvalidXmlAttributeNamePrefix());
                }
                if (str1 != null) {
                    // A key that is still invalid after sanitizing is skipped silently unless
                    // invalid names are allowed.
                    if (Entities.isValidXmlIdentifier(str1) || settings.isAllowInvalidAttributeNames()) {
                        // Namespace declarations are only written when namespaces are enabled
                        if (!settings.isNamespacesAware() && ("xmlns".equals(str1) || str1.startsWith("xmlns:"))) {
                            continue;
                        }
                        // Writes a space, the name, =" and the escaped value, then a closing
                        // quote, so a key id with value x gives id="x" after the tag name.
                        writer.write(MiscHelpers.buildThreeStrings(" ", str1, "=\"").append(Entities.escapeXml(str2, settings, isCreatingHtmlDom())).append("\"").toString());
                    }
                }
            }
            // A self-closing node writes " />" here and, through the check below, gets no children
            // and no closing tag.
            if (isSelfClosing(node)) {
                writer.write(" />");
            } else if (settings.isUseCdataFor(node.getName())) {
                writer.write(">");
                // Already-guarded text is left alone so the marker is not doubled. For text "a",
                // the marker is followed by a newline, since 'a' is not a line break; empty text
                // gets no newline.
                if (!node.getText().toString().startsWith("/*<![CDATA[*/")) {
                    writer.write("/*<![CDATA[*/");
                    if (!node.getText().toString().equals("")) {
                        char charAt = node.getText().toString().charAt(0);
                        if (charAt != '\n' && charAt != '\r') {
                            writer.write("\n");
                        }
                    }
                }
            } else {
                writer.write(">");
            }
        }
        // Children are read even for unnamed nodes, which serve only as containers.
        List<Object> children = node.getAllChildren();
        if (!isSelfClosing(node)) {
            for (final Object child : children) {
                if (child != null) {
                    if (child instanceof TextNode) {
                        TextNode textNode = (TextNode) child;
                        // In CDATA mode the raw text without start and end tokens is written;
                        // otherwise the text with its tokens is escaped.
                        if (settings.isUseCdataFor(node.getName())) {
                            writer.write(textNode.getContentWithoutStartAndEndTokens());
                        } else {
                            writer.write(Entities.escapeXml(textNode.getContentWithStartAndEndTokens(), settings, isCreatingHtmlDom()));
                        }
                    } else if (child instanceof ContentSource) {
                        ContentSource contentSource = (ContentSource) child;
                        if (settings.isUseCdataFor(node.getName())) {
                            writer.write(contentSource.getContent());
                        } else {
                            writer.write(Entities.escapeXml(contentSource.getContent(), settings, isCreatingHtmlDom()));
                        }
                    } else {
                        ((SerializableNode) child).serialize(this, writer);
                    }
                }
            }
            // An unnamed node opened no tag, so it writes no closing tag.
            if (node.getName() == null) {
                return;
            } else {
                String str3 = Entities.sanitizeXmlIdentifier(node.getName());
                // The end marker is added only when the tag uses CDATA and the trimmed text lacks
                // it. For text "a", a newline goes before the marker because the last character is
                // not a line break.
                if (settings.isUseCdataFor(node.getName()) && !node.getText().toString().trim().endsWith("/*]]>*/")) {
                    if (node.getText().toString().length() > 0) {
                        char charAt2 = node.getText().toString().charAt(node.getText().toString().length() - 1);
                        if (charAt2 != '\n' && charAt2 != '\r') {
                            writer.write("\n");
                        }
                    }
                    writer.write("/*]]>*/");
                }
                writer.write("</" + str3 + ">");
            }
        }
    }
}
