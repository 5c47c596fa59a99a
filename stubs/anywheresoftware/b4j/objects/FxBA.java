// Stand-in for B4J's runtime class FxBA (no registry serves it): a BA for the given module.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.BA;

public class FxBA extends BA {
    public FxBA(String packageName, String className, Object module) {
        super(module);
    }
}
