/*
 * Holds the text of a CDATA section. Every change is checked with
 * ContentValidator.checkCDATASection, and a non-null reason causes an IllegalDataException.
 * setText replaces the text and maps null or empty input to the empty string, while append adds to
 * the current text and ignores null or empty input. Both constructors pass the CDATA type to the
 * superclass, and the String constructor goes through setText so its check applies.
 */
package org.jdom2;

import app.core.ComposeHelpers;
import app.core.ComposeUtils;
import app.core.ContentValidator;
import app.core.JdomDocument;

public final class a extends h {
    public a() {
        super(Content.CType.CDATA);
    }

    @Override
    public final void a(JdomDocument jdomDocument) {
        a = jdomDocument;
    }

    @Override
    public void append(String str) {
        String str2;
        if (str == null || "".equals(str)) {
            return;
        }
        // Identity comparison against the empty literal. When the current text is that literal,
        // the new piece is used alone; otherwise the two are joined.
        if (this.c == "") {
            str2 = str;
        } else {
            StringBuilder sb = new StringBuilder();
            str2 = ComposeHelpers.appendPair(sb, this.c, str);
        }
        // The joined string is checked, not just the new piece. Because the assignment comes after
        // the check, a rejected append leaves the stored text unchanged.
        String checkCDATASection = ContentValidator.checkCDATASection(str2);
        if (checkCDATASection != null) {
            throw new IllegalDataException(str, "CDATA section", checkCDATASection);
        }
        this.c = str2;
    }

    @Override
    public final h b(JdomDocument jdomDocument) {
        a = jdomDocument;
        return this;
    }

    @Override
    public final String toString() {
        return ComposeUtils.newStringBuilder(64, "[CDATA: ").append(getText()).append("]").toString();
    }

    @Override
    public final a setText(String str) {
        if (str == null || "".equals(str)) {
            this.c = "";
            return this;
        }
        String checkCDATASection2 = ContentValidator.checkCDATASection(str);
        if (checkCDATASection2 != null) {
            throw new IllegalDataException(str, "CDATA section", checkCDATASection2);
        }
        this.c = str;
        return this;
    }

    public a(String str) {
        super(Content.CType.CDATA);
        setText(str);
    }

    @Override
    public final a detach() {
        return (a) super.detach();
    }

    @Override
    public final a clone() {
        return (a) super.clone();
    }

    /**
     * Appends another node's getText(), so it passes through the same null, empty and validation
     * handling as the String overload.
     */
    @Override
    public final void append(h text) {
        if (text == null) {
            return;
        }
        append(text.getText());
    }
}
