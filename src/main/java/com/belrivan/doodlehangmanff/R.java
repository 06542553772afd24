package com.belrivan.doodlehangmanff;

public final class R {
    private R() {}

    public static final class drawable {
        public static int ic_launcher=0x7f010000;
        public static int ico=0x7f010001;

        private drawable() {}
    }
    public static final class id {
        public static int LayoutInput=0x7f020000;
        public static int animationView=0x7f020001;
        public static int categoryList=0x7f020002;
        public static int categoryTextView=0x7f020003;
        public static int editList2=0x7f020004;
        public static int editName2=0x7f020005;
        public static int listView=0x7f020006;
        public static int rowTextView=0x7f020007;

        private id() {}
    }
    public static final class layout {
        public static int animations=0x7f030000;
        public static int categories=0x7f030001;
        public static int categorylist=0x7f030002;
        public static int listview=0x7f030003;
        public static int main=0x7f030004;
        public static int rows=0x7f030005;
        public static int wordlist=0x7f030006;

        private layout() {}
    }
    public static final class raw {
        //------------------------------ SOUNDS -------------------------------
        public static int bluelounge=0x7f040000;
        public static int businesslounge=0x7f040001;
        public static int citylights=0x7f040002;
        public static int deckthehalls=0x7f040003;
        public static int emperor=0x7f040004;
        public static int fpcongrats=0x7f040005;
        public static int goldenmoment=0x7f040006;
        public static int indianlounge=0x7f040007;
        public static int magichit=0x7f040008;
        public static int magicwand=0x7f040009;
        public static int midnightflowers=0x7f04000a;
        public static int mouseclick=0x7f04000b;
        public static int reddragon=0x7f04000c;
        public static int thefirstnoel=0x7f04000d;
        public static int twelvedaysofchristmas=0x7f04000e;
        public static int whatchildisthis=0x7f04000f;

        private raw() {}
    }
    public static final class string {
        public static int app_name=0x7f050000;
        public static int cancel=0x7f050001;
        public static int hello=0x7f050002;
        public static int hit_text_list=0x7f050003;
        public static int hit_text_name=0x7f050004;
        public static int save=0x7f050005;
        public static int type_name=0x7f050006;

        private string() {}
    }
}
