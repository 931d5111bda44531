package com.zenvoza.SmsrejectionNew;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int background=0x7f020000;
        public static final int button_shapetop=0x7f020001;
        public static final int ic_launcher=0x7f020002;
        public static final int parkhyalogo=0x7f020003;
        public static final int splash=0x7f020004;
        public static final int splashone=0x7f020005;
        public static final int title_background=0x7f020006;
    }
    public static final class id {
        public static final int about=0x7f08000a;
        public static final int action_settings=0x7f08000d;
        public static final int b1=0x7f080004;
        public static final int b2=0x7f080005;
        public static final int b3=0x7f080006;
        public static final int hed=0x7f080001;
        public static final int setting=0x7f080009;
        public static final int settingEdit=0x7f08000b;
        public static final int settingSave=0x7f08000c;
        public static final int tedaxt=0x7f080002;
        public static final int text=0x7f080003;
        public static final int title=0x7f080007;
        public static final int toggleButton1=0x7f080008;
        public static final int webView1=0x7f080000;
    }
    public static final class layout {
        public static final int about_us=0x7f030000;
        public static final int activity_logo=0x7f030001;
        public static final int button_shapetop=0x7f030002;
        public static final int checkoutpopup=0x7f030003;
        public static final int custom_title_bar=0x7f030004;
        public static final int main=0x7f030005;
        public static final int setting_activity=0x7f030006;
        public static final int splash_activity=0x7f030007;
    }
    public static final class menu {
        public static final int main=0x7f070000;
    }
    public static final class string {
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f040002;
        public static final int AppTheme=0x7f040003;
        public static final int CustomTheme=0x7f040001;
        public static final int CustomWindowTitleBarBG=0x7f040000;
    }
}
