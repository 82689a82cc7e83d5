/*
 * Holds int resource IDs for string resources, one constant per name, so code can refer to them by
 * name.
 */
package com.torvera.cv5iptv;

public final class R$string {
	public static final int define_AboutLibraries = 2131951741;
	public static final int define_AndroidIconics = 2131951742;
	public static final int define_FontAwesome = 2131951743;
	public static final int define_fastadapter = 2131951744;
	public static final int define_font_fontawesome = 2131951745;
	public static final int define_materialdrawer = 2131951749;
}
