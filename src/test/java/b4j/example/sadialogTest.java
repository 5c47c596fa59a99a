/*
 * Tests the dialog class end to end. Each test builds a sadialog on a Module whose event subs log
 * what they receive, drives it through the dialog's own methods (show, click, close), and checks
 * both the log and what the page shows. Page state is read back through BANano with JavaScript
 * calls such as Reflect.get and document.querySelector, so checks see the DOM rather than the
 * dialog's fields. Every BANano here works on one shared page, so state left by one test can reach
 * the next, which is why each test ends with a close. Events that come after a delay are waited
 * for with await.
 */
package b4j.example;

import anywheresoftware.b4a.keywords.Common;
import com.ab.banano.BANano;
import com.ab.banano.BANanoObject;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import static org.junit.jupiter.api.Assertions.*;

/** Drives the dialog as main does: through sadialog, in the real page. */
class sadialogTest {
    /** A callback module: its event subs record what they receive. */
    public static class Module {
        /**
         * A list that is safe across threads, because the page can call the subs while await is
         * reading the list; entries are kept in the order the events arrived.
         */
        final List<String> events = new CopyOnWriteArrayList<>();
        public String _dlg_onconfirm(String value) { events.add("confirm:" + value); return ""; }
        public String _dlg_oncancel(String reason) { events.add("cancel:" + reason); return ""; }
        /**
         * The error sub takes no arguments, so only the fact that an error came is logged, not its
         * content.
         */
        public String _dlg_error() { events.add("error"); return ""; }
        public String _dlg_onbeforeopen() { events.add("beforeopen"); return ""; }
        public String _dlg_onopen() { events.add("open"); return ""; }
        public String _dlg_onclose() { events.add("close"); return ""; }
        public String _dlg_onafterclose() { events.add("afterclose"); return ""; }
    }

    /**
     * JUnit makes a new test instance for each test, so each test starts with an empty log, while
     * the page is shared by all of them.
     */
    final Module module = new Module();
    final BANano page = new BANano();
    sadialog dlg;

    @BeforeEach
    void setUp() throws Exception {
        dlg = dialog(module);
    }

    @AfterEach
    void closePopup() throws Exception {
        // Runs after every test, pass or fail, so that no popup is still open when the next test
        // shows its own; tests that already closed or confirmed rely on a second close not
        // failing.
        dlg._close();
    }

    static sadialog dialog(Object module) throws Exception {
        sadialog d = new sadialog();
        // The event name is passed as "Dlg" in mixed case; the defaults test expects it stored as
        // "dlg", the form the subs are named with.
        d._initialize(null, module, "dlg", "Dlg");
        return d;
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls every 20 ms for up to 10 s; the assert checks once more at the end, so a condition
        // met during the last sleep still passes, and one never met fails with the message.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end)
            Thread.sleep(20);
        assertTrue(condition.getAsBoolean(), "not reached within 10 s");
    }

    /** A property of an object of the page, read as the page would. */
    Object property(Object object, String name) {
        // Reflect.get reads the property as the page's script would, so a DOM property such as
        // disabled comes back as a Boolean that can be compared with true.
        return page.RunJavascriptMethod("Reflect.get", Common.ArrayToList(new Object[]{object, name}));
    }

    @Test
    void initializeSetsDefaultsAndLowerCasesTheEventName() {
        assertEquals("OK", dlg._confirmbuttontext);
        assertEquals("32rem", dlg._width);
        assertEquals("dlg", dlg._meventname);
    }

    @Test
    void showRunsTheEventsAroundAConfirm() throws Exception {
        dlg._showsimple("Hello", "World");
        assertEquals("Hello", dlg._gettitle());
        // The open event can arrive after show returns, so the test waits for it before clicking,
        // and waits for afterclose the same way.
        await(() -> module.events.contains("open"));
        dlg._clickconfirm();
        await(() -> module.events.contains("afterclose"));
        // With no input the confirm value is true, and the full order is checked, so close must
        // fire before the confirm sub and afterclose last.
        assertEquals(List.of("beforeopen", "open", "close", "confirm:true", "afterclose"), module.events);
        assertFalse(dlg._isvisible());
    }

    @Test
    void typedInputReachesConfirmTrimmed() throws Exception {
        dlg._input = "text";
        dlg._show();
        // Object.assign sets the input element's value to " typed ", as typing would; confirm is
        // expected to pass it on trimmed, as "typed".
        page.RunJavascriptMethod("Object.assign", Common.ArrayToList(new Object[]{dlg._getinput(), Common.createMap(new Object[]{"value", " typed "})}));
        dlg._clickconfirm();
        // Only confirm entries are compared, since open and close are logged as well.
        assertEquals(List.of("confirm:typed"), module.events.stream().filter(e -> e.startsWith("confirm")).toList());
    }

    @Test
    void addToParentPlacesThePopupInsideThatElementElseInTheBody() throws Exception {
        dlg._addtoparent("app");
        dlg._showsimple("Inside", "");
        // The text of #app contains the title, which shows the popup was placed inside that
        // element.
        assertTrue(page.GetElement("#app").toString().contains("Inside"));
        dlg._close();
        // A second dialog whose parent id matches no element: its popup still shows, inside the
        // body.
        sadialog missing = dialog(module);
        missing._addtoparent("nowhere");
        missing._showsimple("Body", "");
        assertTrue(missing._isvisible());
        // An empty #app also shows that closing the first popup removed it from #app.
        assertEquals("", page.GetElement("#app").toString());
        assertTrue(page.GetElement("body").toString().contains("Body"));
    }

    @Test
    void clicksAndCloseAnswerAsTheUserWould() throws Exception {
        dlg._showcancelbutton = true;
        dlg._show();
        dlg._clickcancel();
        // The filter on "c" keeps close, cancel and any confirm; cancel comes after close and has
        // the reason "cancel".
        assertEquals(List.of("close", "cancel:cancel"), module.events.stream().filter(e -> e.startsWith("c")).toList());
        assertFalse(dlg._isvisible());
        dlg._show();
        dlg._close();
        assertFalse(dlg._isvisible());
        // Closing from code must not produce a confirm; whether a cancel follows is not checked.
        assertFalse(module.events.stream().anyMatch(e -> e.startsWith("confirm")));
    }

    @Test
    void buttonsAndInputAreDisabledAndEnabled() throws Exception {
        dlg._input = "text";
        dlg._showcancelbutton = true;
        dlg._show();
        dlg._disablebuttons();
        assertEquals(true, property(dlg._getcancelbutton(), "disabled"));
        dlg._enablebuttons();
        assertEquals(false, property(dlg._getcancelbutton(), "disabled"));
        dlg._disableconfirmbutton();
        assertEquals(true, property(dlg._getconfirmbutton(), "disabled"));
        dlg._enableconfirmbutton();
        assertEquals(false, property(dlg._getconfirmbutton(), "disabled"));
        dlg._disableinput();
        assertEquals(true, property(dlg._getinput(), "disabled"));
        dlg._enableinput();
        assertEquals(false, property(dlg._getinput(), "disabled"));
    }

    @Test
    void gettersReadWhatThePopupShows() throws Exception {
        dlg._footer = "Foot";
        dlg._imageurl = "logo.png";
        dlg._showcancelbutton = true;
        dlg._input = "text";
        dlg._showsimple("Title", "Body");
        assertEquals("Title", dlg._gettitle());
        assertEquals("Body", dlg._getcontent().toString());
        assertEquals("OK", dlg._getconfirmbutton().toString());
        assertEquals("Cancel", dlg._getcancelbutton().toString());
        assertTrue(dlg._getactions().toString().contains("OK"));
        assertEquals("Foot", dlg._getfooter().toString());
        // The page turns src into a full URL, so everything up to the last slash is removed before
        // comparing.
        assertEquals("logo.png", property(dlg._getimage(), "src").toString().replaceAll(".*/", ""));
        assertEquals("text", property(dlg._getinput(), "type"));
        assertEquals("\u00d7", dlg._getclosebutton().toString());
        assertNotNull(dlg._getvalidationmessage());
        BANanoObject[] focusable = dlg._getfocusableelements();
        // With confirm, cancel and the input shown, at least three elements can take focus; the
        // exact count is not checked.
        assertTrue(focusable.length >= 3);
    }

    @Test
    void loadingIsShownAndHidden() throws Exception {
        dlg._show();
        dlg._showloading();
        assertTrue(dlg._isloading());
        dlg._hideloading();
        assertFalse(dlg._isloading());
    }

    @Test
    void timerIsControlledAndItsEndAnswersCancel() throws Exception {
        dlg._timerms = 100000;
        dlg._show();
        // The timer starts on show, so the time left must be in the range (0, 100000].
        assertTrue(dlg._gettimerleft() > 0 && dlg._gettimerleft() <= 100000);
        dlg._stoptimer();
        assertFalse(dlg._istimerrunning());
        int left = dlg._gettimerleft();
        // The time left stays fixed while the timer is stopped, so increasing by 5000 must return
        // exactly left + 5000.
        assertEquals(left + 5000, dlg._increasetimer(5000));
        dlg._resumetimer();
        assertTrue(dlg._istimerrunning());
        dlg._toggletimer();
        assertFalse(dlg._istimerrunning());
        dlg._timerms = 100;
        // A second show with a 100 ms timer lets the time run out; its end reports cancel with the
        // reason "timer" and hides the popup.
        dlg._show();
        await(() -> module.events.contains("cancel:timer"));
        assertFalse(dlg._isvisible());
    }

    @Test
    void validationMessageIsShownAndHidden() throws Exception {
        dlg._input = "text";
        dlg._show();
        dlg._showvalidationmessage("Too short");
        assertEquals("Too short", dlg._getvalidationmessage().toString());
        // While the message is shown its style.display is flex; after hiding it is none.
        assertEquals("flex", property(property(dlg._getvalidationmessage(), "style"), "display"));
        dlg._hidevalidationmessage();
        assertEquals("none", property(property(dlg._getvalidationmessage(), "style"), "display"));
    }

    @Test
    void queueShowsItsStepsInTurnAsChanged() throws Exception {
        // A queue of two steps titled One and Two; the first one shows at once, as step 0.
        dlg._queue(new Object[]{Common.createMap(new Object[]{"title", "One"}).getObject(), Common.createMap(new Object[]{"title", "Two"}).getObject()});
        assertEquals("One", dlg._gettitle());
        assertEquals(0, dlg._getqueuestep());
        sadialog inserted = dialog(module);
        inserted._title = "Inserted";
        dlg._insertqueuestep(inserted, 1);
        sadialog last = dialog(module);
        last._title = "Last";
        dlg._appendqueuestep(last);
        // Inserting at 1 gives One, Inserted, Two; appending gives One, Inserted, Two, Last;
        // deleting index 2 removes Two. Each confirm then moves on one step, first to Inserted
        // (step 1), then to Last.
        dlg._deletequeuestep(2);
        dlg._clickconfirm();
        assertEquals("Inserted", dlg._gettitle());
        assertEquals(1, dlg._getqueuestep());
        dlg._clickconfirm();
        assertEquals("Last", dlg._gettitle());
    }

    @Test
    void progressStepsAreSetReadShownAndHidden() throws Exception {
        dlg._progresssteps = new String[]{"1", "2"};
        dlg._currentprogressstep = "0";
        dlg._show();
        assertArrayEquals(new Object[]{"1", "2"}, dlg._getprogresssteps());
        dlg._setprogresssteps(new Object[]{"a", "b", "c"});
        assertArrayEquals(new Object[]{"a", "b", "c"}, dlg._getprogresssteps());
        // The steps element is looked up once before hiding, so both checks read the same node.
        BANanoObject steps = page.GetElement(".swal2-progresssteps");
        dlg._hideprogresssteps();
        assertEquals("none", property(property(steps, "style"), "display"));
        dlg._showprogresssteps();
        assertEquals("flex", property(property(steps, "style"), "display"));
    }

    @Test
    void pageIsAskedForVisibilityAndParameters() throws Exception {
        assertFalse(dlg._isvisible());
        dlg._show();
        assertTrue(dlg._isvisible());
        // keydownListenerCapture is accepted as a parameter name, and an unknown name is not.
        assertTrue(dlg._isvalidparameter("keydownListenerCapture"));
        assertFalse(dlg._isvalidparameter("nosuchoption"));
    }

    @Test
    void aRejectedShowReachesErrorAndNotConfirm() throws Exception {
        dlg._input = "text";
        // With inputvalidator on, confirming ends in the error sub and no confirm sub runs.
        dlg._inputvalidator = true;
        dlg._show();
        dlg._clickconfirm();
        assertTrue(module.events.contains("error"));
        assertFalse(module.events.stream().anyMatch(e -> e.startsWith("confirm")));
    }

    @Test
    void aModuleWithoutEventSubsIsSkipped() throws Exception {
        // A plain Object has no event subs, so events to it are skipped, and confirming still
        // closes the popup.
        dlg = dialog(new Object());
        dlg._show();
        dlg._clickconfirm();
        assertFalse(dlg._isvisible());
    }
}
