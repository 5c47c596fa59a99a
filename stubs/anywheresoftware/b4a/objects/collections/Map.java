// Stand-in for B4J's Map wrapper (no registry serves it): holds an ordered java.util.Map, empty when new.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.LinkedHashMap;

public class Map extends AbsObjectWrapper<java.util.Map> {
    public Map() {
        ConvertToWrapper(this, new LinkedHashMap<Object, Object>());
    }

    public Object Get(Object key) {
        return getObject().get(key);
    }
}
