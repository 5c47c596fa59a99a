// Stand-in for B4J's runtime interface B4AClass (no registry serves it): only what sadialog uses.
package anywheresoftware.b4a;

public interface B4AClass {
    /** The base of a class module: its BA stays null until the first initialize. */
    abstract class ImplB4AClass implements B4AClass {
        public BA ba;
    }
}
