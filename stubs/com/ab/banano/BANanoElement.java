// Stand-in for BANano's BANanoElement (no registry serves it): holds a DOM element of the HtmlUnit page.
package com.ab.banano;

public class BANanoElement extends BANanoObject {
    /** Holds no element. */
    public BANanoElement() {
        this(null);
    }

    BANanoElement(Object element) {
        super(element);
    }
}
