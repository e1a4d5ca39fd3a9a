/*
 * Holds the text of an XML comment. setText stores the text only when
 * ContentValidator.checkCommentData returns null, and otherwise throws IllegalDataException
 * carrying that reason. getText and getValue both return the same field. The String constructor
 * validates through setText, while the no-argument constructor leaves the text null.
 */
package org.jdom2;

import app.core.ContentValidator;
import app.core.JdomDocument;

public final class b extends Content {
    public String c;

    public b() {
        super(Content.CType.Comment);
    }

    @Override
    public final void a(JdomDocument jdomDocument) {
        a = jdomDocument;
    }

    public final String getText() {
        return this.c;
    }

    @Override
    public final String getValue() {
        return this.c;
    }

    /**
     * Validation runs before assignment, so a rejected string leaves the previous text in place.
     */
    public final b setText(String str) {
        String checkCommentData = ContentValidator.checkCommentData(str);
        if (checkCommentData == null) {
            this.c = str;
            return this;
        }
        throw new IllegalDataException(str, "comment", checkCommentData);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        return sb.append("[Comment: ").append(new org.jdom2.output.a().outputString(this)).append("]").toString();
    }

    public b(String str) {
        super(Content.CType.Comment);
        setText(str);
    }

    @Override
    public final b detach() {
        return (b) super.detach();
    }

    @Override
    public final b clone() {
        return (b) super.clone();
    }
}
