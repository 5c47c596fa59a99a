// Stand-in for B4J's List wrapper (no registry serves it): holds a java.util.List.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

public class List extends AbsObjectWrapper<java.util.List> {
}
