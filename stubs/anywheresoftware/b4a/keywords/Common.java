// Stand-in for B4J's keywords class Common (no registry serves it): only the members sadialog calls.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.Arrays;

public class Common {
    public static final Object Null = null;

    /** A Map of the key, value pairs in the order given. */
    public static Map createMap(Object[] data) {
        Map m = new Map();
        for (int i = 0; i < data.length; i += 2)
            m.getObject().put(data[i], data[i + 1]);
        return m;
    }

    public static List ArrayToList(Object[] array) {
        return (List) AbsObjectWrapper.ConvertToWrapper(new List(), Arrays.asList(array));
    }
}
