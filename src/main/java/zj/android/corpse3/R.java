package zj.android.corpse3;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int app_icon=0x7f020000;
    }
    public static final class string {
        public static final int app_name=0x7f030000;
        public static final int g_class_name=0x7f030001;
        public static final int back_Title=0x7f030002;
        public static final int back_Msg=0x7f030003;
        public static final int back_Sure=0x7f030004;
        public static final int back_Cancel=0x7f030005;
    }
}
