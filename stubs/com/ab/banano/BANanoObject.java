// Stand-in for BANano's BANanoObject (no registry serves it): holds a value of the HtmlUnit page.
package com.ab.banano;

import org.htmlunit.corejs.javascript.Context;
import org.htmlunit.javascript.HtmlUnitScriptable;

public class BANanoObject {
    final Object value;

    BANanoObject(Object value) {
        this.value = value;
    }

    /** A DOM node's text content, else the value as JavaScript prints it. */
    @Override
    public String toString() {
        if (value instanceof HtmlUnitScriptable && ((HtmlUnitScriptable) value).getDomNodeOrNull() != null)
            return ((HtmlUnitScriptable) value).getDomNodeOrNull().getTextContent();
        return BANano.page().getWebClient().getJavaScriptEngine().getContextFactory().call(cx -> Context.toString(value));
    }
}
