package com.solraren.android.survey;

public final class R {

    public static final class anim {
        public static int solraren_slide_in_bottom = 0x7f01001e;
        public static int solraren_slide_out_bottom = 0x7f01001f;

        private anim() {
        }
    }

    public static final class drawable {
        public static int solraren_survey_root_background = 0x7f0800b0;
        public static int solraren_webview_rounded_background = 0x7f0800b2;

        private drawable() {
        }
    }

    public static final class id {
        public static int survey_frame_layout = 0x7f0a03db;
        public static int survey_webview = 0x7f0a03dc;

        private id() {
        }
    }

    public static final class layout {
        public static int solraren_survey_bottom_sheet = 0x7f0d002c;

        private layout() {
        }
    }

    private R() {
    }

}
