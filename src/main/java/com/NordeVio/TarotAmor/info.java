package com.NordeVio.TarotAmor;

import android.app.Activity;

/**
 * An activity module that main lists and nothing starts; it holds only what its callers use.
 */
public class info extends Activity {
	public static info mostCurrent;

public static String  _process_globals() throws Exception{
return "";
}
}
