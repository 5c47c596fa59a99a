/*
 * Wraps the SweetAlert2 global `Swal` object as a configurable dialog. Public fields hold the
 * settings, `_class_globals` gives them defaults, and `_buildoptions` turns them into a Swal
 * options map. `_show` passes that map to `Swal` and routes the settled promise: a resolved result
 * goes through `_handle_action` to the caller's "_onconfirm" or "_oncancel" sub, and a rejection
 * goes to its "_error" sub. `_initialize` must run first, because it sets up the runtime, resets
 * the fields and stores the callback object and event prefix that every event name is built from.
 * Most other methods forward to one static `Swal` method, so they act through the library's global
 * popup state rather than this instance's fields.
 */
package b4j.example;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.reflect.Method;
import java.util.HashMap;

//Class module
public class sadialog extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances. The first instance to initialize fills it by reflection over this
     * class's methods, and later instances reuse that table instead of scanning again.
     */
    public static HashMap<String, Method> htSubs;
    /**
     * The runtime object is created only once per instance, but the class-globals step below runs
     * on every call. Calling `_initialize` again therefore resets every setting to its default.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (this.ba == null) {
            this.ba = new anywheresoftware.b4j.objects.FxBA("b4j.example", "b4j.example.sadialog", this);
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
            this.ba.htSubs = htSubs;
          
        }
        // Either branch runs the class-globals initializer: shell mode calls it by reflection, and
        // otherwise it is raised as the "class_globals" event.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
   this.getClass().getMethod("_class_globals", b4j.example.sadialog.class).invoke(this, new Object[] {null});
        }
        else
            this.ba.raiseEvent2(null, true, "class_globals", false, new Object[0]);
    }
/**
 * Settings from here on are copied into the options map by `_buildoptions` each time a dialog is
 * built. Changing them after `_show` does not affect a popup that is already open.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public com.ab.banano.BANano _banano = null;
public String _mname = "";
/**
 * Prefix for every event sub name, stored lower-cased by `_initialize`.
 */
public String _meventname = "";
/**
 * Object whose subs receive the dialog events. It stays a placeholder until `_initialize` replaces
 * it.
 */
public Object _mcallback = null;
/**
 * Element passed as the "target" option. It is set by `_addtoparent` and otherwise stays the empty
 * element created in `_class_globals`.
 */
public com.ab.banano.BANanoElement _mtarget = null;
public String _title = "";
public String _content = "";
public String _icontype = "";
public String _footer = "";
public boolean _backdrop = false;
public boolean _toast = false;
public String _input = "";
public String _width = "";
public String _padding = "";
public String _background = "";
public String _position = "";
/**
 * Held as a String, so the "grow" option receives text such as "false" rather than a boolean.
 */
public String _grow = "";
public String _customclass = "";
public String _customcontainerclass = "";
/**
 * Sent as the "timer" option.
 */
public long _timerms = 0L;
public boolean _animation = false;
public boolean _heightauto = false;
public boolean _allowoutsideclick = false;
public boolean _allowescapekey = false;
public boolean _allowenterkey = false;
public boolean _stopkeydownpropagation = false;
public boolean _keydownlistenercapture = false;
public boolean _showconfirmbutton = false;
public boolean _showcancelbutton = false;
public String _confirmbuttontext = "";
public String _cancelbuttontext = "";
public String _confirmbuttoncolor = "";
public String _cancelbuttoncolor = "";
public String _confirmbuttonclass = "";
public String _cancelbuttonclass = "";
public String _confirmbuttonarialabel = "";
public String _cancelbuttonarialabel = "";
public boolean _buttonsstyling = false;
public boolean _reversebuttons = false;
public boolean _focusconfirm = false;
public boolean _focuscancel = false;
public boolean _showclosebutton = false;
public String _closebuttonarialabel = "";
public boolean _showloaderonconfirm = false;
/**
 * Passed to Swal unchanged as "preConfirm".
 */
public Object _preconfirm = null;
public String _imageurl = "";
public String _imagewidth = "";
public String _imageheight = "";
public String _imagealt = "";
public String _imageclass = "";
public String _inputplaceholder = "";
public String _inputvalue = "";
public anywheresoftware.b4a.objects.collections.Map _inputoptions = null;
public boolean _inputautotrim = false;
public anywheresoftware.b4a.objects.collections.Map _inputattributes = null;
public boolean _inputvalidator = false;
public String _validationmessage = "";
public String _inputclass = "";
public String[] _progresssteps = null;
public String _currentprogressstep = "";
public String _progressstepsdistance = "";
public String _addtoparent(String _id) throws Exception{
// The id is lower-cased and prefixed with "#" to form a CSS id selector, so "MyDiv" looks up
// "#mydiv". It only affects dialogs built after this call.
_mtarget = _banano.GetElement("#"+_id.toLowerCase());
 return "";
}
public String _appendqueuestep(b4j.example.sadialog _step) throws Exception{
// Passes only the step's options, with no index argument. `_insertqueuestep` is the variant that
// supplies a position.
_banano.RunJavascriptMethod("Swal.insertQueueStep",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_step._buildoptions().getObject())}));
return "";
}
// Maps the dialog settings to SweetAlert2 option names, with the event callbacks attached
public anywheresoftware.b4a.objects.collections.Map _buildoptions() throws Exception{
// The four lifecycle callbacks are named from the event prefix; with prefix "dlg" they are
// "dlg_onbeforeopen", "dlg_onopen", "dlg_onclose" and "dlg_onafterclose", each on the callback
// object. The two input Maps are passed as their underlying objects. A new map is built on every
// call, so it always reflects the current field values.
return anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("target"),(Object)(_mtarget),(Object)("title"),(Object)(_title),(Object)("html"),(Object)(_content),(Object)("type"),(Object)(_icontype),(Object)("footer"),(Object)(_footer),(Object)("backdrop"),(Object)(_backdrop),(Object)("toast"),(Object)(_toast),(Object)("input"),(Object)(_input),(Object)("width"),(Object)(_width),(Object)("padding"),(Object)(_padding),(Object)("background"),(Object)(_background),(Object)("position"),(Object)(_position),(Object)("grow"),(Object)(_grow),(Object)("customClass"),(Object)(_customclass),(Object)("customContainerClass"),(Object)(_customcontainerclass),(Object)("timer"),(Object)(_timerms),(Object)("animation"),(Object)(_animation),(Object)("heightAuto"),(Object)(_heightauto),(Object)("allowOutsideClick"),(Object)(_allowoutsideclick),(Object)("allowEscapeKey"),(Object)(_allowescapekey),(Object)("allowEnterKey"),(Object)(_allowenterkey),(Object)("stopKeydownPropagation"),(Object)(_stopkeydownpropagation),(Object)("keydownListenerCapture"),(Object)(_keydownlistenercapture),(Object)("showConfirmButton"),(Object)(_showconfirmbutton),(Object)("showCancelButton"),(Object)(_showcancelbutton),(Object)("confirmButtonText"),(Object)(_confirmbuttontext),(Object)("cancelButtonText"),(Object)(_cancelbuttontext),(Object)("confirmButtonColor"),(Object)(_confirmbuttoncolor),(Object)("cancelButtonColor"),(Object)(_cancelbuttoncolor),(Object)("confirmButtonClass"),(Object)(_confirmbuttonclass),(Object)("cancelButtonClass"),(Object)(_cancelbuttonclass),(Object)("confirmButtonAriaLabel"),(Object)(_confirmbuttonarialabel),(Object)("cancelButtonAriaLabel"),(Object)(_cancelbuttonarialabel),(Object)("buttonsStyling"),(Object)(_buttonsstyling),(Object)("reverseButtons"),(Object)(_reversebuttons),(Object)("focusConfirm"),(Object)(_focusconfirm),(Object)("focusCancel"),(Object)(_focuscancel),(Object)("showCloseButton"),(Object)(_showclosebutton),(Object)("closeButtonAriaLabel"),(Object)(_closebuttonarialabel),(Object)("showLoaderOnConfirm"),(Object)(_showloaderonconfirm),(Object)("preConfirm"),(Object)(_preconfirm),(Object)("imageUrl"),(Object)(_imageurl),(Object)("imageWidth"),(Object)(_imagewidth),(Object)("imageHeight"),(Object)(_imageheight),(Object)("imageAlt"),(Object)(_imagealt),(Object)("imageClass"),(Object)(_imageclass),(Object)("inputPlaceholder"),(Object)(_inputplaceholder),(Object)("inputValue"),(Object)(_inputvalue),(Object)("inputOptions"),(Object)(_inputoptions.getObject()),(Object)("inputAutoTrim"),(Object)(_inputautotrim),(Object)("inputAttributes"),(Object)(_inputattributes.getObject()),(Object)("inputValidator"),(Object)(_inputvalidator),(Object)("validationMessage"),(Object)(_validationmessage),(Object)("inputClass"),(Object)(_inputclass),(Object)("progressSteps"),(Object)(_progresssteps),(Object)("currentProgressStep"),(Object)(_currentprogressstep),(Object)("progressStepsDistance"),(Object)(_progressstepsdistance),(Object)("onBeforeOpen"),(Object)(_banano.CallBack(_mcallback,_meventname+"_onbeforeopen",(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null))),(Object)("onOpen"),(Object)(_banano.CallBack(_mcallback,_meventname+"_onopen",(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null))),(Object)("onClose"),(Object)(_banano.CallBack(_mcallback,_meventname+"_onclose",(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null))),(Object)("onAfterClose"),(Object)(_banano.CallBack(_mcallback,_meventname+"_onafterclose",(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null)))});
}
public String _class_globals() throws Exception{
_banano = new com.ab.banano.BANano();
_mname = "";
_meventname = "";
// Placeholder until `_initialize` stores the real callback object.
_mcallback = new Object();
_mtarget = new com.ab.banano.BANanoElement();
_title = BA.ObjectToString(Common.Null);
_content = BA.ObjectToString(Common.Null);
_icontype = BA.ObjectToString(Common.Null);
_footer = BA.ObjectToString(Common.Null);
// Defaults below match the option values the rest of the class passes straight through, such as a
// centered 32rem dialog with an "OK" confirm button and no cancel button.
_backdrop = true;
_toast = false;
_input = BA.ObjectToString(Common.Null);
_width = "32rem";
_padding = "1.25rem";
_background = "#fff";
_position = "center";
_grow = "false";
_customclass = "";
_customcontainerclass = "";
_timerms = BA.ObjectToLongNumber(Common.Null);
_animation = true;
_heightauto = true;
_allowoutsideclick = true;
_allowescapekey = true;
_allowenterkey = true;
_stopkeydownpropagation = false;
_keydownlistenercapture = false;
_showconfirmbutton = true;
_showcancelbutton = false;
_confirmbuttontext = "OK";
_cancelbuttontext = "Cancel";
_confirmbuttoncolor = "#3085d6";
_cancelbuttoncolor = "#aaa";
_confirmbuttonclass = "";
_cancelbuttonclass = "";
_confirmbuttonarialabel = "";
_cancelbuttonarialabel = "";
_buttonsstyling = true;
_reversebuttons = false;
_focusconfirm = true;
_focuscancel = false;
_showclosebutton = false;
_closebuttonarialabel = "Close this dialog";
_showloaderonconfirm = false;
_preconfirm = Common.Null;
_imageurl = BA.ObjectToString(Common.Null);
_imagewidth = BA.ObjectToString(Common.Null);
_imageheight = BA.ObjectToString(Common.Null);
_imagealt = "";
_imageclass = "";
_inputplaceholder = "";
_inputvalue = "";
// The input option and attribute Maps start as new, empty wrappers. `_buildoptions` sends their
// underlying objects as they are.
_inputoptions = new anywheresoftware.b4a.objects.collections.Map();
_inputautotrim = true;
_inputattributes = new anywheresoftware.b4a.objects.collections.Map();
// Auto-trim is on by default. No input validator is set, so SweetAlert2 applies its own for email
// and url inputs.
_inputvalidator = false;
_validationmessage = BA.ObjectToString(Common.Null);
_inputclass = "";
// By default there are no progress steps.
_progresssteps = new String[0];
_currentprogressstep = BA.ObjectToString(Common.Null);
_progressstepsdistance = "40px";
return "";
}
public String _clickcancel() throws Exception{
// Swal.clickCancel dismisses the open popup as if its cancel button were pressed. The promise
// started by `_show` then resolves without a value, and `_handle_action` takes the cancel path.
_banano.RunJavascriptMethod("Swal.clickCancel",(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
return "";
}
public String _clickconfirm() throws Exception{
// Swal.clickConfirm acts like pressing the confirm button, so the pending `_show` promise follows
// the confirm path.
_banano.RunJavascriptMethod("Swal.clickConfirm",(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
return "";
}
public String _close() throws Exception{
_banano.RunJavascriptMethod("Swal.close",(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
return "";
}
public String _deletequeuestep(int _index) throws Exception{
// The index is forwarded as given and is not range-checked here.
_banano.RunJavascriptMethod("Swal.deleteQueueStep",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_index)}));
return "";
}
public String _disablebuttons() throws Exception{
// This and the following enable/disable methods take no arguments and only change the state of the
// currently displayed popup.
_banano.RunJavascriptMethod("Swal.disableButtons",(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
return "";
}
public String _disableconfirmbutton() throws Exception{
_banano.RunJavascriptMethod("Swal.disableConfirmButton",(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
return "";
}
public String _disableinput() throws Exception{
_banano.RunJavascriptMethod("Swal.disableInput",(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
return "";
}
public String _enablebuttons() throws Exception{
_banano.RunJavascriptMethod("Swal.enableButtons",(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
return "";
}
public String _enableconfirmbutton() throws Exception{
_banano.RunJavascriptMethod("Swal.enableConfirmButton",(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
return "";
}
public String _enableinput() throws Exception{
_banano.RunJavascriptMethod("Swal.enableInput",(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
return "";
}
public com.ab.banano.BANanoObject _getactions() throws Exception{
// Each getter forwards to the `Swal` getter of the same name and casts the returned value. No
// lookup of the popup is done in this class.
return (com.ab.banano.BANanoObject) (_banano.RunJavascriptMethod("Swal.getActions",(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null)));
}
public com.ab.banano.BANanoObject _getcancelbutton() throws Exception{
return (com.ab.banano.BANanoObject) (_banano.RunJavascriptMethod("Swal.getCancelButton",(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null)));
}
public com.ab.banano.BANanoObject _getclosebutton() throws Exception{
return (com.ab.banano.BANanoObject) (_banano.RunJavascriptMethod("Swal.getCloseButton",(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null)));
}
public com.ab.banano.BANanoObject _getconfirmbutton() throws Exception{
return (com.ab.banano.BANanoObject) (_banano.RunJavascriptMethod("Swal.getConfirmButton",(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null)));
}
public com.ab.banano.BANanoObject _getcontent() throws Exception{
return (com.ab.banano.BANanoObject) (_banano.RunJavascriptMethod("Swal.getContent",(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null)));
}
public com.ab.banano.BANanoObject[] _getfocusableelements() throws Exception{
return (com.ab.banano.BANanoObject[]) (_banano.RunJavascriptMethod("Swal.getFocusableElements",(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null)));
}
public com.ab.banano.BANanoObject _getfooter() throws Exception{
return (com.ab.banano.BANanoObject) (_banano.RunJavascriptMethod("Swal.getFooter",(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null)));
}
public com.ab.banano.BANanoObject _getimage() throws Exception{
return (com.ab.banano.BANanoObject) (_banano.RunJavascriptMethod("Swal.getImage",(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null)));
}
public com.ab.banano.BANanoObject _getinput() throws Exception{
return (com.ab.banano.BANanoObject) (_banano.RunJavascriptMethod("Swal.getInput",(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null)));
}
public Object[] _getprogresssteps() throws Exception{
return (Object[]) (_banano.RunJavascriptMethod("Swal.getProgressSteps",(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null)));
}
public int _getqueuestep() throws Exception{
// The numeric result is converted by `BA.ObjectToNumber`, then truncated to int.
return (int) (BA.ObjectToNumber(_banano.RunJavascriptMethod("Swal.getQueueStep",(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null))));
}
public int _gettimerleft() throws Exception{
// The remaining timer milliseconds are converted and truncated to int, so 1500.7 becomes 1500.
return (int) (BA.ObjectToNumber(_banano.RunJavascriptMethod("Swal.getTimerLeft",(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null))));
}
public String _gettitle() throws Exception{
return BA.ObjectToString(_banano.RunJavascriptMethod("Swal.getTitle",(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null)));
}
public com.ab.banano.BANanoObject _getvalidationmessage() throws Exception{
return (com.ab.banano.BANanoObject) (_banano.RunJavascriptMethod("Swal.getValidationMessage",(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null)));
}
// Without a "value" the dialog was dismissed; the "dismiss" reason goes to the cancel event
public String _handle_action(anywheresoftware.b4a.objects.collections.Map _result) throws Exception{
 String _value = null;
 String _dismiss = "";
// A missing key yields what `Map.Get` returns for it, converted by `BA.ObjectToString`.
_value = BA.ObjectToString(_result.Get((Object)("value")));
if (_value== null) { 
_dismiss = BA.ObjectToString(_result.Get((Object)("dismiss")));
// With prefix "dlg" the sub called is "dlg_oncancel", receiving the dismiss reason as a String.
_banano.CallSub(_mcallback,_meventname+"_oncancel",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_dismiss)}));
 }else {
// The value arrives converted to a String, so a numeric or boolean input result reaches
// "dlg_onconfirm" as its text form.
_banano.CallSub(_mcallback,_meventname+"_onconfirm",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_value)}));
 };
return "";
}
public String _hideloading() throws Exception{
_banano.RunJavascriptMethod("Swal.hideLoading",(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
return "";
}
public String _hideprogresssteps() throws Exception{
_banano.RunJavascriptMethod("Swal.hideProgressSteps",(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
return "";
}
public String _hidevalidationmessage() throws Exception{
// Hiding the message uses Swal.resetValidationMessage; there is no separate hide call.
_banano.RunJavascriptMethod("Swal.resetValidationMessage",(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
return "";
}
public int _increasetimer(int _ms) throws Exception{
// The milliseconds are added to the running timer. The method returns `Swal`'s numeric result
// truncated to int.
return (int) (BA.ObjectToNumber(_banano.RunJavascriptMethod("Swal.increaseTimer",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_ms)}))));
}
public String _initialize(BA _ba,Object _callback,String _name,String _eventname) throws Exception{
// This must come first, because it resets every field to its default. Name, event prefix and
// callback are assigned afterwards so that the reset does not overwrite them.
innerInitialize(_ba);
_mname = _name;
// Lower-casing makes "MyDlg" produce sub names like "mydlg_onconfirm", regardless of how the
// caller spelled the prefix.
_meventname = _eventname.toLowerCase();
_mcallback = _callback;
return "";
}
public String _insertqueuestep(b4j.example.sadialog _step,int _index) throws Exception{
// The step is built from the current settings of the instance passed in. Set its fields before
// calling.
_banano.RunJavascriptMethod("Swal.insertQueueStep",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_step._buildoptions().getObject()),(Object)(_index)}));
return "";
}
public boolean _isloading() throws Exception{
// Each of the `is` methods converts `Swal`'s reply with `BA.ObjectToBoolean`.
return BA.ObjectToBoolean(_banano.RunJavascriptMethod("Swal.isLoading",(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null)));
}
public boolean _istimerrunning() throws Exception{
return BA.ObjectToBoolean(_banano.RunJavascriptMethod("Swal.isTimerRunning",(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null)));
}
public boolean _isvalidparameter(String _paramname) throws Exception{
// Only checks the given option name with Swal. It does not inspect this instance's fields.
return BA.ObjectToBoolean(_banano.RunJavascriptMethod("Swal.isValidParameter",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_paramname)})));
}
public boolean _isvisible() throws Exception{
return BA.ObjectToBoolean(_banano.RunJavascriptMethod("Swal.isVisible",(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null)));
}
public String _queue(Object[] _steps) throws Exception{
// The whole array is the single argument of Swal.queue, and the elements are passed through
// unchanged.
_banano.RunJavascriptMethod("Swal.queue",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_steps)}));
return "";
}
public int _resumetimer() throws Exception{
// `_resumetimer`, `_stoptimer` and `_toggletimer` all return `Swal`'s numeric reply truncated to
// int.
return (int) (BA.ObjectToNumber(_banano.RunJavascriptMethod("Swal.resumeTimer",(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null))));
}
public String _setprogresssteps(Object[] _steps) throws Exception{
// The whole array is the single argument of Swal.setProgressSteps, and the elements are passed
// through unchanged.
_banano.RunJavascriptMethod("Swal.setProgressSteps",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_steps)}));
return "";
}
// Opens the dialog; the result goes to handle_action, failures to the "_error" event
public String _show() throws Exception{
 anywheresoftware.b4a.objects.collections.Map _options = null;
 Object _callback = null;
// The options are built at this moment, so all fields must be set before `_show` or `_showsimple`
// is called.
_options = _buildoptions();
// A fresh object given as the single parameter of the `handle_action` callback.
_callback = new Object();
// The resolved result goes to this instance's `handle_action`, not straight to the caller, so it
// can be split into confirm and cancel. A rejection bypasses `handle_action` and calls the
// caller's "<prefix>_error" sub directly.
_banano.RunThenCatchJavascriptMethod("Swal",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_options.getObject())}),_banano.CallBack(this,"handle_action",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_callback})),_banano.CallBack(_mcallback,_meventname+"_error",(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null)));
return "";
}
public String _showloading() throws Exception{
_banano.RunJavascriptMethod("Swal.showLoading",(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
return "";
}
public String _showprogresssteps() throws Exception{
_banano.RunJavascriptMethod("Swal.showProgressSteps",(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
return "";
}
public String _showsimple(String _titletext,String _contenttext) throws Exception{
// The title and content fields are overwritten, not restored, so a later `_show` reuses these
// texts.
_title = _titletext;
_content = _contenttext;
_show();
return "";
}
public String _showvalidationmessage(Object _message) throws Exception{
// The message object is forwarded unchanged as the only argument.
_banano.RunJavascriptMethod("Swal.showValidationMessage",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_message}));
return "";
}
public int _stoptimer() throws Exception{
return (int) (BA.ObjectToNumber(_banano.RunJavascriptMethod("Swal.stopTimer",(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null))));
}
public int _toggletimer() throws Exception{
return (int) (BA.ObjectToNumber(_banano.RunJavascriptMethod("Swal.toggleTimer",(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null))));
}

/**
 * Records the sender, then reports `SubNotFound` for every name, so no sub is ever dispatched
 * through this path.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
