package app.core;
import org.htmlcleaner.DoctypeToken;
import org.htmlcleaner.HtmlCleaner;
import org.htmlcleaner.CleanerProperties;
import org.htmlcleaner.TagNode;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Map;

import org.htmlcleaner.HtmlCleanerException;

/**
 * Abstract serializer that other serializers can extend.
 */
public abstract class XmlSerializer {

    /**
     * Cleaner properties
     */
    public CleanerProperties props;

    /**
     * Write node to output stream.
     *
     * @param baseNode Node to be serialized
     * @param out Output writer
     * @param encoding Encoding written to the XML declaration
     */
    public void write(TagNode baseNode, Writer out, String encoding) throws IOException {
        write(baseNode, out, encoding, false);
    }

    /**
     * Write node to file.
     *
     * @param baseNode Node to be serialized
     * @param fileName File to be used for output stream
     * @param encoding Encoding to be used
     * @param isPartial if true only children will be serialized
     */
    public void writeToFile(TagNode baseNode, String fileName, String encoding,
                            boolean isPartial) throws IOException {
        // The stream opened here is closed when this method returns, whether or not writing succeeds.
        try (OutputStream out = new FileOutputStream(fileName)) {
            writeToStream(baseNode, out, encoding, isPartial);
        }
    }

    /**
     * Write node to stream.
     *
     * @param baseNode Node to be serialized
     * @param out Output stream
     * @param encoding Encoding to be used
     * @param isPartial if true only children will be serialized
     */
    public void writeToStream(TagNode baseNode, OutputStream out,
                              String encoding, boolean isPartial) throws IOException {
        // The same encoding name picks the byte encoding and goes into the XML declaration, so the
        // two agree. A name the JVM does not know fails with an IOException before anything is
        // written.
        write( baseNode, new OutputStreamWriter(out, encoding), encoding, isPartial );
    }

    /**
     * Write node to output stream.
     *
     * @param node Node to be serialized
     * @param writer Writer to output stream
     * @param charset Charset to be used for output
     * @param isPartial if true only children will be serialized
     */
    public void write(TagNode node, Writer writer, String charset, boolean isPartial) throws IOException {
        // In partial mode the node is replaced, for the rest of this method, by an unnamed
        // DocumentNode. It carries the node's children, attributes, doctype and namespace
        // declarations.
        if (isPartial) {
            TagNode newBaseNode = new DocumentNode("");
            Map<String, String> attributes = node.getAttributes();
            Map<String, String> newAttributes = newBaseNode.getAttributes();
            newAttributes.putAll(attributes);
            newBaseNode.addChildren(node.getAllChildren());
            newBaseNode.setDocType( node.getDocType() );
            Map<String, String> attributesMap = newBaseNode.getNamespaceDeclarations();
            // Namespace declarations are copied only when both the wrapper and the source node
            // return a non-null map.
            if (attributesMap != null) {
                Map<String, String> baseAttributesMap = node.getNamespaceDeclarations();
                if ( baseAttributesMap != null ) {
                    attributesMap.putAll( baseAttributesMap );
                }
            }
            node = newBaseNode;
        }

        // Closing this buffer at the end also closes the writer passed in. Callers cannot write to
        // it after this method returns.
        Writer out = new BufferedWriter(writer);
        // props must be set before any write or getAsString call; every path reads it.
        CleanerProperties outputSettings = props;
        if (!outputSettings.isOmitXmlDeclaration()) {
            // A null charset drops the encoding attribute. "UTF-8" gives <?xml version="1.0"
            // encoding="UTF-8"?> followed by a newline.
            String declaration = charset != null ? "<?xml version=\"1.0\" encoding=\"" + charset + "\"" : "<?xml version=\"1.0\"";
            out.write( declaration + "?>" + "\n");
        }

        // The doctype goes after the XML declaration and before the root content. Only a node that
        // has a doctype writes one.
        if ( !outputSettings.isOmitDoctypeDeclaration() ) {
            DoctypeToken docType = node.getDocType();
            if (docType != null) {
                docType.serialize(null, out); // the token writes its own content; it does not read the serializer
            }
        }

        // By this point node is the wrapper when isPartial is true.
        writeNode(node, out);
        out.flush();
        out.close();
    }

    /**
     * Write node to file.
     *
     * @param baseNode Node to be serialized
     * @param fileName File to be used for output stream
     * @param charset Encoding to be used
     */
    public void writeToFile(TagNode baseNode, String fileName, String charset) throws IOException {
        writeToFile(baseNode, fileName, charset, false);
    }

    /**
     * Write node to stream.
     *
     * @param baseNode Node to be serialized
     * @param out Output stream
     * @param charset Encoding to be used
     */
    public void writeToStream(TagNode baseNode, OutputStream out, String charset) throws IOException {
        writeToStream(baseNode, out, charset, false);
    }

    /**
     * Write node to file using the charset from the properties.
     *
     * @param baseNode Node to be serialized
     * @param fileName File to be used for output stream
     * @param isPartial if true only children will be serialized
     */
    public void writeToFile(TagNode baseNode, String fileName, boolean isPartial) throws IOException {
        // This overload and the ones below take the charset from props.
        writeToFile( baseNode, fileName, props.getCharset(), isPartial);
    }

    /**
     * Write node to stream using the charset from the properties.
     *
     * @param baseNode Node to be serialized
     * @param out Output stream
     * @param isPartial if true only children will be serialized
     */
    public void writeToStream(TagNode baseNode, OutputStream out, boolean isPartial) throws IOException {
        writeToStream(baseNode, out, props.getCharset(), isPartial);
    }

    /**
     * Write node to file using the charset from the properties.
     *
     * @param baseNode Node to be serialized
     * @param fileName File to be used for output stream
     */
    public void writeToFile(TagNode baseNode, String fileName) throws IOException {
        writeToFile(baseNode, fileName, false);
    }

    /**
     * Write node to stream using the charset from the properties.
     *
     * @param baseNode Node to be serialized
     * @param out Output stream
     */
    public void writeToStream(TagNode baseNode, OutputStream out) throws IOException {
        writeToStream(baseNode, out, false);
    }

    /**
     * Returns given node as string.
     *
     * @param node Node whose content should be written to the output.
     * @param charset Output charset
     * @param isPartial if true only children will be serialized
     * @return String containing serialized node
     */
    public String getAsString(TagNode node, String charset, boolean isPartial) {
        StringWriter writer = new StringWriter();
        try {
            write(node, writer, charset, isPartial);
        } catch (IOException e) {
            // Write failures surface to callers as the unchecked HtmlCleanerException, so this
            // method declares no IOException.
            throw new HtmlCleanerException(e);
        }

        // The buffer is read after write() closed the writer, which is still possible with
        // StringWriter.
        return writer.getBuffer().toString();
    }

    /**
     * Returns given node as string.
     *
     * @param node Node whose content should be written to the output.
     * @param charset Output charset
     * @return String containing serialized node
     */
    public String getAsString(TagNode node, String charset) {
        return getAsString(node, charset, false);
    }

    /**
     * Returns given node as string using the charset from the properties.
     *
     * @param node Node whose content should be written to the output.
     * @return String containing serialized node
     */
    public String getAsString(TagNode node, boolean detectCharset) {
        // The boolean is passed as isPartial, so true serializes only the node's children.
        return getAsString(node, props.getCharset(), detectCharset);
    }

    /**
     * Returns given node as string using the charset from the properties.
     *
     * @param node Node whose content should be written to the output.
     * @return String containing serialized node
     */
    public String getAsString(TagNode node) {
        return getAsString(node, false);
    }

    /**
     * Returns serialized HTML text.
     *
     * @param html HTML to be serialized
     * @return String containing serialized HTML
     */
    public String getAsString(String html) {
        CleanerProperties settings = props;
        // The same props drive both cleaning and the output charset.
        TagNode node = new HtmlCleaner(settings).clean(html);
        return getAsString(node, settings.getCharset());
    }

    /**
     * Performs actual serialization. Concrete serializers should implement it.
     *
     * @param node Node to be serialized
     * @param writer Writer (buffered) where to perform serialization through
     */
    public abstract void writeNode(TagNode node, Writer writer) throws IOException;

    /**
     * Helper class for serialization.
     */
    public final class DocumentNode extends TagNode {
        /**
         * Used as the unnamed wrapper for partial serialization.
         */
        public DocumentNode(String name) {
            super(name);
        }
    }
}
