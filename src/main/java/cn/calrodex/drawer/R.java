package cn.calrodex.drawer;

public final class R {

    private R() {}

    public static final class id {
        public static final int all = 2131296414;
        public static final int bottom = 2131296451;
        public static final int click = 2131296756;
        public static final int cover = 2131296787;
        public static final int drawer = 2131296857;
        public static final int fixed = 2131296986;
        public static final int general = 2131297024;
        public static final int gradual = 2131297032;
        public static final int intercept = 2131297117;
        public static final int left = 2131297332;
        public static final int main = 2131297507;
        public static final int none = 2131297610;
        public static final int right = 2131297790;
        public static final int scrollX = 2131297870;
        public static final int scrollY = 2131297871;
        public static final int top = 2131298081;
        public static final int view = 2131298595;

        private id() {}
    }

    public static final class string {
        public static final int app_name = 2131951660;

        private string() {}
    }

    public static final class attr {
        public static final int autoClose = 2130968649;
        public static final int autoLayout = 2130968652;
        public static final int bottomDragOpen = 2130968715;
        public static final int bottomDragRange = 2130968716;
        public static final int bottomLayout = 2130968718;
        public static final int bottomMode = 2130968719;
        public static final int bottomOffset = 2130968721;
        public static final int bottomScroll = 2130968722;
        public static final int bottomType = 2130968729;
        public static final int dragClose = 2130969010;
        public static final int dragCloseType = 2130969011;
        public static final int dragDamping = 2130969012;
        public static final int dragRange = 2130969014;
        public static final int dragSlop = 2130969016;
        public static final int duration = 2130969033;
        public static final int interpolator = 2130969240;
        public static final int leftDragOpen = 2130969377;
        public static final int leftDragRange = 2130969378;
        public static final int leftLayout = 2130969380;
        public static final int leftMode = 2130969381;
        public static final int leftOffset = 2130969382;
        public static final int leftScroll = 2130969383;
        public static final int leftType = 2130969388;
        public static final int mainLayout = 2130969417;
        public static final int mainOpen = 2130969418;
        public static final int mainScroll = 2130969419;
        public static final int mainType = 2130969420;
        public static final int mask = 2130969425;
        public static final int maskClose = 2130969426;
        public static final int maskColor = 2130969427;
        public static final int maxDragSize = 2130969478;
        public static final int mode = 2130969513;
        public static final int open = 2130969590;
        public static final int parentDrawer = 2130969604;
        public static final int rightDragOpen = 2130969666;
        public static final int rightDragRange = 2130969667;
        public static final int rightLayout = 2130969670;
        public static final int rightMode = 2130969671;
        public static final int rightOffset = 2130969672;
        public static final int rightScroll = 2130969673;
        public static final int rightType = 2130969678;
        public static final int scrollOuterDrag = 2130969692;
        public static final int showLayout = 2130969734;
        public static final int shrinkRange = 2130969741;
        public static final int topDragOpen = 2130970040;
        public static final int topDragRange = 2130970041;
        public static final int topLayout = 2130970043;
        public static final int topMode = 2130970044;
        public static final int topOffset = 2130970045;
        public static final int topScroll = 2130970046;
        public static final int topType = 2130970047;
        public static final int turnCancel = 2130970073;

        private attr() {}
    }

    /**
     * Define styleable attr here.
     */
    public static final class styleable {

        /**
         * Attribute ids of the SwipeDrawer styleable, in index order.
         */
        public static final int[] SwipeDrawer = new int[]{
                R.attr.autoClose,
                R.attr.autoLayout,
                R.attr.bottomDragOpen,
                R.attr.bottomDragRange,
                R.attr.bottomLayout,
                R.attr.bottomMode,
                R.attr.bottomOffset,
                R.attr.bottomScroll,
                R.attr.bottomType,
                R.attr.dragClose,
                R.attr.dragCloseType,
                R.attr.dragDamping,
                R.attr.dragRange,
                R.attr.dragSlop,
                R.attr.duration,
                R.attr.interpolator,
                R.attr.leftDragOpen,
                R.attr.leftDragRange,
                R.attr.leftLayout,
                R.attr.leftMode,
                R.attr.leftOffset,
                R.attr.leftScroll,
                R.attr.leftType,
                R.attr.mainLayout,
                R.attr.mainOpen,
                R.attr.mainScroll,
                R.attr.mainType,
                R.attr.mask,
                R.attr.maskClose,
                R.attr.maskColor,
                R.attr.maxDragSize,
                R.attr.mode,
                R.attr.open,
                R.attr.parentDrawer,
                R.attr.rightDragOpen,
                R.attr.rightDragRange,
                R.attr.rightLayout,
                R.attr.rightMode,
                R.attr.rightOffset,
                R.attr.rightScroll,
                R.attr.rightType,
                R.attr.scrollOuterDrag,
                R.attr.showLayout,
                R.attr.shrinkRange,
                R.attr.topDragOpen,
                R.attr.topDragRange,
                R.attr.topLayout,
                R.attr.topMode,
                R.attr.topOffset,
                R.attr.topScroll,
                R.attr.topType,
                R.attr.turnCancel};

        public static final int SwipeDrawer_autoClose = 0;
        public static final int SwipeDrawer_autoLayout = 1;
        public static final int SwipeDrawer_bottomDragOpen = 2;
        public static final int SwipeDrawer_bottomDragRange = 3;
        public static final int SwipeDrawer_bottomLayout = 4;
        public static final int SwipeDrawer_bottomMode = 5;
        public static final int SwipeDrawer_bottomOffset = 6;
        public static final int SwipeDrawer_bottomScroll = 7;
        public static final int SwipeDrawer_bottomType = 8;
        public static final int SwipeDrawer_dragClose = 9;
        public static final int SwipeDrawer_dragCloseType = 10;
        public static final int SwipeDrawer_dragDamping = 11;
        public static final int SwipeDrawer_dragRange = 12;
        public static final int SwipeDrawer_dragSlop = 13;
        public static final int SwipeDrawer_duration = 14;
        public static final int SwipeDrawer_interpolator = 15;
        public static final int SwipeDrawer_leftDragOpen = 16;
        public static final int SwipeDrawer_leftDragRange = 17;
        public static final int SwipeDrawer_leftLayout = 18;
        public static final int SwipeDrawer_leftMode = 19;
        public static final int SwipeDrawer_leftOffset = 20;
        public static final int SwipeDrawer_leftScroll = 21;
        public static final int SwipeDrawer_leftType = 22;
        public static final int SwipeDrawer_mainLayout = 23;
        public static final int SwipeDrawer_mainOpen = 24;
        public static final int SwipeDrawer_mainScroll = 25;
        public static final int SwipeDrawer_mainType = 26;
        public static final int SwipeDrawer_mask = 27;
        public static final int SwipeDrawer_maskClose = 28;
        public static final int SwipeDrawer_maskColor = 29;
        public static final int SwipeDrawer_maxDragSize = 30;
        public static final int SwipeDrawer_mode = 31;
        public static final int SwipeDrawer_open = 32;
        public static final int SwipeDrawer_parentDrawer = 33;
        public static final int SwipeDrawer_rightDragOpen = 34;
        public static final int SwipeDrawer_rightDragRange = 35;
        public static final int SwipeDrawer_rightLayout = 36;
        public static final int SwipeDrawer_rightMode = 37;
        public static final int SwipeDrawer_rightOffset = 38;
        public static final int SwipeDrawer_rightScroll = 39;
        public static final int SwipeDrawer_rightType = 40;
        public static final int SwipeDrawer_scrollOuterDrag = 41;
        public static final int SwipeDrawer_showLayout = 42;
        public static final int SwipeDrawer_shrinkRange = 43;
        public static final int SwipeDrawer_topDragOpen = 44;
        public static final int SwipeDrawer_topDragRange = 45;
        public static final int SwipeDrawer_topLayout = 46;
        public static final int SwipeDrawer_topMode = 47;
        public static final int SwipeDrawer_topOffset = 48;
        public static final int SwipeDrawer_topScroll = 49;
        public static final int SwipeDrawer_topType = 50;
        public static final int SwipeDrawer_turnCancel = 51;

        private styleable() {}
    }


}
