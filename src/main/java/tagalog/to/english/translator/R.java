package tagalog.to.english.translator;

public final class R {
    private R() {}

    public static final class color {
        public static final int abc_input_method_navigation_guard = 0x7f050009;
        public static final int black = 0x7f050022;
        public static final int colorSplash = 0x7f050035;
        public static final int colorTextWhite = 0x7f050036;
        public static final int colorgrey = 0x7f050037;
        public static final int dub = 0x7f05006d;
        public static final int ic_launcher_background = 0x7f050074;
        public static final int orginal = 0x7f0502e7;
        public static final int purple_200 = 0x7f0502f0;
        public static final int purple_500 = 0x7f0502f1;
        public static final int purple_700 = 0x7f0502f2;
        public static final int teal_200 = 0x7f0502ff;
        public static final int teal_700 = 0x7f050300;
        public static final int white = 0x7f050303;

        private color() {}
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f060051;
        public static final int activity_vertical_margin = 0x7f060052;

        private dimen() {}
    }

    public static final class drawable {
        public static final int aagr_background2 = 0x7f070029;
        public static final int adview = 0x7f07007b;
        public static final int back = 0x7f07007e;
        public static final int change = 0x7f070087;
        public static final int clstr = 0x7f070088;
        public static final int delete = 0x7f07009e;
        public static final int french = 0x7f0700a4;
        public static final int ic_launcher_background = 0x7f0700b1;
        public static final int ic_launcher_foreground = 0x7f0700b2;
        public static final int icon = 0x7f0700bb;
        public static final int icon1 = 0x7f0700bc;
        public static final int menu = 0x7f0700d4;
        public static final int music = 0x7f0700fa;
        public static final int navigationbar = 0x7f0700fc;
        public static final int star_empty = 0x7f07010a;
        public static final int star_fill = 0x7f07010b;
        public static final int x = 0x7f07010f;

        private drawable() {}
    }

    public static final class id {
        public static final int ad_view = 0x7f080046;
        public static final int cancel1 = 0x7f08006d;
        public static final int cancel2 = 0x7f08006e;
        public static final int del = 0x7f080099;
        public static final int dub = 0x7f0800b2;
        public static final int fragment = 0x7f0800d1;
        public static final int gridview = 0x7f0800da;
        public static final int inputSearch = 0x7f0800f0;
        public static final int l1 = 0x7f0800f7;
        public static final int l2 = 0x7f0800f8;
        public static final int listview = 0x7f080104;
        public static final int listview_product = 0x7f080105;
        public static final int music = 0x7f080142;
        public static final int product_name = 0x7f080178;
        public static final int rel = 0x7f08017e;
        public static final int rev = 0x7f080180;
        public static final int search = 0x7f080192;
        public static final int star = 0x7f0801bc;
        public static final int starcheck = 0x7f0801bd;
        public static final int title = 0x7f0801e8;
        public static final int tv_product_description = 0x7f0801f7;
        public static final int tv_product_name = 0x7f0801f8;
        public static final int txt = 0x7f0801f9;

        private id() {}
    }

    public static final class layout {
        public static final int activity_conversations = 0x7f0b001c;
        public static final int activity_favourites = 0x7f0b001d;
        public static final int activity_main = 0x7f0b001e;
        public static final int activity_search = 0x7f0b001f;
        public static final int activity_sentence = 0x7f0b0020;
        public static final int fragment_ad_mob = 0x7f0b0034;
        public static final int item_listview = 0x7f0b0037;
        public static final int search = 0x7f0b0071;
        public static final int simple = 0x7f0b0075;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0d0000;
        public static final int ic_launcher_foreground = 0x7f0d0001;
        public static final int ic_launcher_round = 0x7f0d0002;

        private mipmap() {}
    }

    public static final class string {
        public static final int app_name = 0x7f0f001c;
        public static final int banner_ad_unit_id = 0x7f0f001e;

        private string() {}
    }

    public static final class style {
        public static final int CustomActionBarTheme = 0x7f100129;
        public static final int Theme_App_Starting = 0x7f100213;
        public static final int Theme_TagalogToEnglishTranslator = 0x7f10027e;
        public static final int Theme_eng2bulgarian = 0x7f10027f;

        private style() {}
    }

    public static final class xml {
        public static final int analytics_tracker = 0x7f120000;
        public static final int backup_rules = 0x7f120001;
        public static final int data_extraction_rules = 0x7f120002;

        private xml() {}
    }
}
