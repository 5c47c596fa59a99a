// Stand-in for BANano's runtime (no registry serves it): runs sadialog's calls in one real page,
// HtmlUnit's, made from index.html on the classpath. HtmlUnit runs the page's JavaScript and DOM.
package com.ab.banano;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import org.htmlunit.WebClient;
import org.htmlunit.WebConnection;
import org.htmlunit.WebRequest;
import org.htmlunit.WebResponse;
import org.htmlunit.WebResponseData;
import org.htmlunit.corejs.javascript.BaseFunction;
import org.htmlunit.corejs.javascript.Context;
import org.htmlunit.corejs.javascript.Function;
import org.htmlunit.corejs.javascript.NativeArray;
import org.htmlunit.corejs.javascript.Scriptable;
import org.htmlunit.corejs.javascript.ScriptableObject;
import org.htmlunit.corejs.javascript.Undefined;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.util.NameValuePair;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;

/**
 * Runs every call in one shared HtmlUnit page, loaded on first use from index.html on the
 * classpath; a path not found is retried under META-INF/resources/, and a 404 comes back if that
 * is missing too. After loading, the page's addEventListener is wrapped so an animationend event
 * fires as soon as it is listened for. Dotted names are looked up from the window and called with
 * their owner as this. toJs turns wrappers, numbers, lists and maps into page values, and fromJs
 * turns results back, wrapping page objects in BANanoObject. CallBack gives the page a function
 * that runs a module's underscore-named sub by reflection.
 */
public class BANano {
    // HtmlUnit renders nothing, so each CSS animation ends at once: an animationend follows right
    // after the page listens for it.
    private static final String ANIMATIONS = "(function(listen) { EventTarget.prototype.addEventListener = "
            + "function(type, fn, options) { listen.call(this, type, fn, options);"
            + " if (/animationend/i.test(type)) this.dispatchEvent(new Event(type)); };"
            + "})(EventTarget.prototype.addEventListener);";
    private static HtmlPage page;

    /** The one page that every BANano works on, opened on first use. */
    static synchronized HtmlPage page() {
        if (page == null) {
            WebClient client = new WebClient();
            client.setWebConnection(new WebConnection() {
                @Override
                public WebResponse getResponse(WebRequest request) throws java.io.IOException {
                    String path = request.getUrl().getPath().substring(1);
                    ClassLoader loader = BANano.class.getClassLoader();
                    if (loader.getResource(path) == null)
                        path = "META-INF/resources/" + path;
                    if (loader.getResource(path) == null)
                        return new WebResponse(new WebResponseData(new byte[0], 404, "Not Found", Collections.emptyList()), request, 0);
                    String type = path.endsWith(".js") ? "text/javascript" : "text/html";
                    try (InputStream in = loader.getResourceAsStream(path)) {
                        return new WebResponse(new WebResponseData(in.readAllBytes(), 200, "OK",
                                Collections.singletonList(new NameValuePair("Content-Type", type + ";charset=UTF-8"))), request, 0);
                    }
                }

                @Override
                public void close() {
                }
            });
            try {
                page = client.getPage("http://localhost/index.html");
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            page.executeJavaScript(ANIMATIONS);
        }
        return page;
    }

    private static Scriptable window() {
        return page().getEnclosingWindow().getScriptableObject();
    }

    /** Calls the dotted member name of target, with its owner as this; the result as the page gives it. */
    private static Object call(Object target, String name, java.util.List<?> args) {
        return page().getWebClient().getJavaScriptEngine().getContextFactory().call(cx -> {
            Scriptable owner = null;
            Object member = target;
            for (String part : name.split("\\.")) {
                owner = (Scriptable) member;
                member = ScriptableObject.getProperty(owner, part);
            }
            Object[] jsArgs = args.stream().map(BANano::toJs).toArray();
            return page.executeJavaScriptFunction((Function) member, owner, jsArgs, page).getJavaScriptResult();
        });
    }

    private static java.util.List<?> items(List params) {
        return params.getObject() == null ? Collections.emptyList() : params.getObject();
    }

    /** A Java value as the page takes it. */
    static Object toJs(Object o) {
        if (o instanceof BANanoObject)
            return ((BANanoObject) o).value;
        if (o instanceof AbsObjectWrapper)
            o = ((AbsObjectWrapper<?>) o).getObject();
        if (o instanceof Scriptable)
            return o;
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        if (o instanceof Object[])
            o = Arrays.asList((Object[]) o);
        if (o instanceof java.util.List)
            return Context.getCurrentContext().newArray(window(), ((java.util.List<?>) o).stream().map(BANano::toJs).toArray());
        if (o instanceof java.util.Map) {
            Scriptable object = Context.getCurrentContext().newObject(window());
            for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) o).entrySet())
                object.put(String.valueOf(e.getKey()), object, toJs(e.getValue()));
            return object;
        }
        return o;
    }

    /** A value of the page as Java takes it. */
    static Object fromJs(Object o) {
        if (o == null || o instanceof Undefined)
            return null;
        if (o instanceof CharSequence)
            return o.toString();
        if (o instanceof NativeArray) {
            Object[] items = ((NativeArray) o).toArray();
            boolean objects = Arrays.stream(items).allMatch(i -> i instanceof Scriptable && !(i instanceof NativeArray));
            Object[] out = objects ? new BANanoObject[items.length] : new Object[items.length];
            for (int i = 0; i < items.length; i++)
                out[i] = fromJs(items[i]);
            return out;
        }
        return o instanceof Scriptable ? new BANanoObject(o) : o;
    }

    /** Calls the module's sub (B4J's _name) with args; a module without it: nothing happens. */
    private static Object sub(Object module, String subName, Object[] args) {
        if (module == null)
            return null;
        Class<?> cls = module instanceof Class ? (Class<?>) module : module.getClass();
        for (Method m : cls.getMethods()) {
            if (!m.getName().equals("_" + subName.toLowerCase()))
                continue;
            for (int i = 0; i < args.length; i++)
                if (m.getParameterTypes()[i] == Map.class && args[i] instanceof java.util.Map) {
                    Map map = new Map();
                    for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) args[i]).entrySet())
                        map.getObject().put(e.getKey(), fromJs(e.getValue()));
                    args[i] = map;
                } else
                    args[i] = fromJs(args[i]);
            try {
                return m.invoke(module, args);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return null;
    }

    public Object RunJavascriptMethod(String name, List params) {
        return fromJs(call(window(), name, items(params)));
    }

    /** The call, then .then(thenCallBack) and .catch(catchCallBack) on the promise it returns. */
    public void RunThenCatchJavascriptMethod(String name, List params, Object thenCallBack, Object catchCallBack) {
        Object promise = call(window(), name, items(params));
        call(call(promise, "then", Arrays.asList(thenCallBack)), "catch", Arrays.asList(catchCallBack));
    }

    /** A function of the page that calls the module's sub with as many of its arguments as params has items. */
    public Object CallBack(Object module, String subName, List params) {
        int count = items(params).size();
        Scriptable window = window();
        return new BaseFunction(window, ScriptableObject.getFunctionPrototype(window)) {
            @Override
            public Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
                return toJs(sub(module, subName, Arrays.copyOf(args, count)));
            }
        };
    }

    public Object CallSub(Object module, String subName, List params) {
        return sub(module, subName, items(params).toArray());
    }

    public BANanoElement GetElement(String selector) {
        return new BANanoElement(call(window(), "document.querySelector", Arrays.asList(selector)));
    }
}
