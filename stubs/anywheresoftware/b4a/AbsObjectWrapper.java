// Stand-in for B4J's runtime class AbsObjectWrapper (no registry serves it): only what sadialog uses.
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> {
    private T object;

    public T getObject() {
        return object;
    }

    /** Makes the wrapper hold the object and returns it. */
    public static <T> AbsObjectWrapper<T> ConvertToWrapper(AbsObjectWrapper<T> wrapper, T object) {
        wrapper.object = object;
        return wrapper;
    }
}
