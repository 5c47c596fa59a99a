package b4j.example;

//Main module: the BANano app's part. It shows a dialog, confirms it as the person at the page
//would, and prints what the page shows and the answer its event subs receive.
public class main {
public static sadialog _dlg = null;
public static void main(String[] args) throws Exception{
_dlg = new sadialog();
_dlg._initialize(null,main.class,"dlg","dlg");
_dlg._showsimple(args.length > 0 ? args[0] : "Hello",args.length > 1 ? args[1] : "World");
System.out.println("Title: " + _dlg._gettitle());
System.out.println("Visible: " + _dlg._isvisible());
_dlg._clickconfirm();
}
public static String _dlg_onconfirm(String _value) throws Exception{
System.out.println("Confirmed: " + _value);
return "";
}
public static String _dlg_oncancel(String _reason) throws Exception{
System.out.println("Cancelled: " + _reason);
return "";
}
}
