package com.dalladex.tattoodesignforall;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int bottom_down = 0x7f01000c;

    public static final int bottom_up = 0x7f01000d;

    public static final int heartpulseanimation = 0x7f01001f;
  }

  public static final class color {
    private color() {}

    public static final int Amber = 0x7f050000;

    public static final int Black = 0x7f050001;

    public static final int Blue = 0x7f050002;

    public static final int BlueGray = 0x7f050003;

    public static final int Brown = 0x7f050004;

    public static final int CUSTOM_COLOR = 0x7f050005;

    public static final int Cyan = 0x7f050006;

    public static final int DeepOrange = 0x7f050007;

    public static final int Deeppurple = 0x7f050008;

    public static final int Extraamber = 0x7f050009;

    public static final int Extrabrown = 0x7f05000a;

    public static final int Extragreen = 0x7f05000b;

    public static final int Extraindigo = 0x7f05000c;

    public static final int Extrapink = 0x7f05000d;

    public static final int Extrapurple = 0x7f05000e;

    public static final int Extrared = 0x7f05000f;

    public static final int Gray = 0x7f050010;

    public static final int Green = 0x7f050011;

    public static final int Indigo = 0x7f050012;

    public static final int LightGreen = 0x7f050013;

    public static final int Lime = 0x7f050014;

    public static final int Newamber = 0x7f050015;

    public static final int Newcyan = 0x7f050016;

    public static final int Newdeeporange = 0x7f050017;

    public static final int Newindigo = 0x7f050018;

    public static final int Newlime = 0x7f050019;

    public static final int Newpink = 0x7f05001a;

    public static final int Newred = 0x7f05001b;

    public static final int Newteal = 0x7f05001c;

    public static final int Orange = 0x7f05001d;

    public static final int Pink = 0x7f05001e;

    public static final int Purple = 0x7f05001f;

    public static final int Red = 0x7f050020;

    public static final int SkyBlue = 0x7f050021;

    public static final int Teal = 0x7f050022;

    public static final int Trans = 0x7f050023;

    public static final int White = 0x7f050024;

    public static final int Yellow = 0x7f050025;

    public static final int bar_bg = 0x7f050047;

    public static final int bg_color = 0x7f050048;

    public static final int black = 0x7f050049;

    public static final int blue = 0x7f05004a;

    public static final int bluegray = 0x7f05004b;

    public static final int button_default = 0x7f050056;

    public static final int button_focused = 0x7f050057;

    public static final int button_pressed = 0x7f05005a;

    public static final int clorbackground = 0x7f050061;

    public static final int clorbackground_scroll = 0x7f050062;

    public static final int clorbackground_text = 0x7f050063;

    public static final int clorbackgrounds = 0x7f050064;

    public static final int colorAccent = 0x7f050065;

    public static final int colorPrimary = 0x7f050066;

    public static final int colorPrimaryDark = 0x7f050067;

    public static final int colourBgAndSelected = 0x7f050068;

    public static final int colourbackground = 0x7f050069;

    public static final int fire_bg = 0x7f0500a1;

    public static final int grey_font = 0x7f0500a4;

    public static final int light = 0x7f0500a7;

    public static final int light1 = 0x7f0500a8;

    public static final int light2 = 0x7f0500a9;

    public static final int light3 = 0x7f0500aa;

    public static final int light4 = 0x7f0500ab;

    public static final int light_font = 0x7f0500ac;

    public static final int rel_bg = 0x7f050345;

    public static final int sel_color = 0x7f05034c;

    public static final int selected = 0x7f05034d;

    public static final int selection_color = 0x7f05034e;

    public static final int text_shadow = 0x7f050356;

    public static final int text_shadow_white = 0x7f050357;

    public static final int transparency_color = 0x7f05035a;

    public static final int transparent = 0x7f05035b;

    public static final int ui_color = 0x7f05035c;

    public static final int unsel_color = 0x7f05035d;

    public static final int unselected = 0x7f05035e;

    public static final int white = 0x7f05035f;
  }

  public static final class dimen {
    private dimen() {}

    public static final int activity_horizontal_margin = 0x7f060051;

    public static final int activity_vertical_margin = 0x7f060052;

    public static final int ad_height = 0x7f060053;

    public static final int obj_width = 0x7f060320;
  }

  public static final class drawable {
    private drawable() {}

    public static final int ad_1 = 0x7f070077;

    public static final int ad_box = 0x7f070078;

    public static final int ad_icon1 = 0x7f070079;

    public static final int ad_icon2 = 0x7f07007a;

    public static final int ad_icon3 = 0x7f07007b;

    public static final int ad_icon4 = 0x7f07007c;

    public static final int ad_logo = 0x7f07007d;

    public static final int ad_logo_large = 0x7f07007e;

    public static final int app_icon = 0x7f070082;

    public static final int apps_bg_shape = 0x7f070083;

    public static final int back = 0x7f070086;

    public static final int background_color = 0x7f070087;

    public static final int beauty = 0x7f070088;

    public static final int beauty_n = 0x7f070089;

    public static final int bg_button5 = 0x7f07008a;

    public static final int bg_edittext_focused = 0x7f07008b;

    public static final int bg_shape = 0x7f07008c;

    public static final int bird = 0x7f07008d;

    public static final int bold = 0x7f07008e;

    public static final int border = 0x7f07008f;

    public static final int border_ad = 0x7f070090;

    public static final int boy1 = 0x7f070091;

    public static final int boy10 = 0x7f070092;

    public static final int boy100 = 0x7f070093;

    public static final int boy101 = 0x7f070094;

    public static final int boy102 = 0x7f070095;

    public static final int boy103 = 0x7f070096;

    public static final int boy104 = 0x7f070097;

    public static final int boy105 = 0x7f070098;

    public static final int boy106 = 0x7f070099;

    public static final int boy107 = 0x7f07009a;

    public static final int boy108 = 0x7f07009b;

    public static final int boy109 = 0x7f07009c;

    public static final int boy11 = 0x7f07009d;

    public static final int boy110 = 0x7f07009e;

    public static final int boy111 = 0x7f07009f;

    public static final int boy112 = 0x7f0700a0;

    public static final int boy113 = 0x7f0700a1;

    public static final int boy114 = 0x7f0700a2;

    public static final int boy115 = 0x7f0700a3;

    public static final int boy116 = 0x7f0700a4;

    public static final int boy12 = 0x7f0700a5;

    public static final int boy13 = 0x7f0700a6;

    public static final int boy14 = 0x7f0700a7;

    public static final int boy15 = 0x7f0700a8;

    public static final int boy16 = 0x7f0700a9;

    public static final int boy17 = 0x7f0700aa;

    public static final int boy18 = 0x7f0700ab;

    public static final int boy19 = 0x7f0700ac;

    public static final int boy2 = 0x7f0700ad;

    public static final int boy20 = 0x7f0700ae;

    public static final int boy21 = 0x7f0700af;

    public static final int boy22 = 0x7f0700b0;

    public static final int boy23 = 0x7f0700b1;

    public static final int boy24 = 0x7f0700b2;

    public static final int boy25 = 0x7f0700b3;

    public static final int boy26 = 0x7f0700b4;

    public static final int boy27 = 0x7f0700b5;

    public static final int boy28 = 0x7f0700b6;

    public static final int boy29 = 0x7f0700b7;

    public static final int boy3 = 0x7f0700b8;

    public static final int boy30 = 0x7f0700b9;

    public static final int boy31 = 0x7f0700ba;

    public static final int boy32 = 0x7f0700bb;

    public static final int boy33 = 0x7f0700bc;

    public static final int boy34 = 0x7f0700bd;

    public static final int boy35 = 0x7f0700be;

    public static final int boy36 = 0x7f0700bf;

    public static final int boy37 = 0x7f0700c0;

    public static final int boy38 = 0x7f0700c1;

    public static final int boy39 = 0x7f0700c2;

    public static final int boy4 = 0x7f0700c3;

    public static final int boy40 = 0x7f0700c4;

    public static final int boy41 = 0x7f0700c5;

    public static final int boy42 = 0x7f0700c6;

    public static final int boy43 = 0x7f0700c7;

    public static final int boy44 = 0x7f0700c8;

    public static final int boy45 = 0x7f0700c9;

    public static final int boy46 = 0x7f0700ca;

    public static final int boy47 = 0x7f0700cb;

    public static final int boy48 = 0x7f0700cc;

    public static final int boy49 = 0x7f0700cd;

    public static final int boy5 = 0x7f0700ce;

    public static final int boy50 = 0x7f0700cf;

    public static final int boy51 = 0x7f0700d0;

    public static final int boy52 = 0x7f0700d1;

    public static final int boy53 = 0x7f0700d2;

    public static final int boy54 = 0x7f0700d3;

    public static final int boy55 = 0x7f0700d4;

    public static final int boy56 = 0x7f0700d5;

    public static final int boy57 = 0x7f0700d6;

    public static final int boy58 = 0x7f0700d7;

    public static final int boy59 = 0x7f0700d8;

    public static final int boy6 = 0x7f0700d9;

    public static final int boy60 = 0x7f0700da;

    public static final int boy61 = 0x7f0700db;

    public static final int boy62 = 0x7f0700dc;

    public static final int boy63 = 0x7f0700dd;

    public static final int boy64 = 0x7f0700de;

    public static final int boy65 = 0x7f0700df;

    public static final int boy66 = 0x7f0700e0;

    public static final int boy67 = 0x7f0700e1;

    public static final int boy68 = 0x7f0700e2;

    public static final int boy69 = 0x7f0700e3;

    public static final int boy7 = 0x7f0700e4;

    public static final int boy70 = 0x7f0700e5;

    public static final int boy71 = 0x7f0700e6;

    public static final int boy72 = 0x7f0700e7;

    public static final int boy73 = 0x7f0700e8;

    public static final int boy74 = 0x7f0700e9;

    public static final int boy75 = 0x7f0700ea;

    public static final int boy76 = 0x7f0700eb;

    public static final int boy77 = 0x7f0700ec;

    public static final int boy78 = 0x7f0700ed;

    public static final int boy79 = 0x7f0700ee;

    public static final int boy8 = 0x7f0700ef;

    public static final int boy80 = 0x7f0700f0;

    public static final int boy81 = 0x7f0700f1;

    public static final int boy82 = 0x7f0700f2;

    public static final int boy83 = 0x7f0700f3;

    public static final int boy84 = 0x7f0700f4;

    public static final int boy85 = 0x7f0700f5;

    public static final int boy86 = 0x7f0700f6;

    public static final int boy87 = 0x7f0700f7;

    public static final int boy88 = 0x7f0700f8;

    public static final int boy89 = 0x7f0700f9;

    public static final int boy9 = 0x7f0700fa;

    public static final int boy90 = 0x7f0700fb;

    public static final int boy91 = 0x7f0700fc;

    public static final int boy92 = 0x7f0700fd;

    public static final int boy93 = 0x7f0700fe;

    public static final int boy94 = 0x7f0700ff;

    public static final int boy95 = 0x7f070100;

    public static final int boy96 = 0x7f070101;

    public static final int boy97 = 0x7f070102;

    public static final int boy98 = 0x7f070103;

    public static final int boy99 = 0x7f070104;

    public static final int boy_1 = 0x7f070105;

    public static final int boy_10 = 0x7f070106;

    public static final int boy_100 = 0x7f070107;

    public static final int boy_101 = 0x7f070108;

    public static final int boy_102 = 0x7f070109;

    public static final int boy_103 = 0x7f07010a;

    public static final int boy_104 = 0x7f07010b;

    public static final int boy_105 = 0x7f07010c;

    public static final int boy_106 = 0x7f07010d;

    public static final int boy_107 = 0x7f07010e;

    public static final int boy_108 = 0x7f07010f;

    public static final int boy_109 = 0x7f070110;

    public static final int boy_11 = 0x7f070111;

    public static final int boy_110 = 0x7f070112;

    public static final int boy_111 = 0x7f070113;

    public static final int boy_112 = 0x7f070114;

    public static final int boy_113 = 0x7f070115;

    public static final int boy_114 = 0x7f070116;

    public static final int boy_115 = 0x7f070117;

    public static final int boy_116 = 0x7f070118;

    public static final int boy_12 = 0x7f070119;

    public static final int boy_13 = 0x7f07011a;

    public static final int boy_14 = 0x7f07011b;

    public static final int boy_15 = 0x7f07011c;

    public static final int boy_16 = 0x7f07011d;

    public static final int boy_17 = 0x7f07011e;

    public static final int boy_18 = 0x7f07011f;

    public static final int boy_19 = 0x7f070120;

    public static final int boy_2 = 0x7f070121;

    public static final int boy_20 = 0x7f070122;

    public static final int boy_21 = 0x7f070123;

    public static final int boy_22 = 0x7f070124;

    public static final int boy_23 = 0x7f070125;

    public static final int boy_24 = 0x7f070126;

    public static final int boy_25 = 0x7f070127;

    public static final int boy_26 = 0x7f070128;

    public static final int boy_27 = 0x7f070129;

    public static final int boy_28 = 0x7f07012a;

    public static final int boy_29 = 0x7f07012b;

    public static final int boy_3 = 0x7f07012c;

    public static final int boy_30 = 0x7f07012d;

    public static final int boy_31 = 0x7f07012e;

    public static final int boy_32 = 0x7f07012f;

    public static final int boy_33 = 0x7f070130;

    public static final int boy_34 = 0x7f070131;

    public static final int boy_35 = 0x7f070132;

    public static final int boy_36 = 0x7f070133;

    public static final int boy_37 = 0x7f070134;

    public static final int boy_38 = 0x7f070135;

    public static final int boy_39 = 0x7f070136;

    public static final int boy_4 = 0x7f070137;

    public static final int boy_40 = 0x7f070138;

    public static final int boy_41 = 0x7f070139;

    public static final int boy_42 = 0x7f07013a;

    public static final int boy_43 = 0x7f07013b;

    public static final int boy_44 = 0x7f07013c;

    public static final int boy_45 = 0x7f07013d;

    public static final int boy_46 = 0x7f07013e;

    public static final int boy_47 = 0x7f07013f;

    public static final int boy_48 = 0x7f070140;

    public static final int boy_49 = 0x7f070141;

    public static final int boy_5 = 0x7f070142;

    public static final int boy_50 = 0x7f070143;

    public static final int boy_51 = 0x7f070144;

    public static final int boy_52 = 0x7f070145;

    public static final int boy_53 = 0x7f070146;

    public static final int boy_54 = 0x7f070147;

    public static final int boy_55 = 0x7f070148;

    public static final int boy_56 = 0x7f070149;

    public static final int boy_57 = 0x7f07014a;

    public static final int boy_58 = 0x7f07014b;

    public static final int boy_59 = 0x7f07014c;

    public static final int boy_6 = 0x7f07014d;

    public static final int boy_60 = 0x7f07014e;

    public static final int boy_61 = 0x7f07014f;

    public static final int boy_62 = 0x7f070150;

    public static final int boy_63 = 0x7f070151;

    public static final int boy_64 = 0x7f070152;

    public static final int boy_65 = 0x7f070153;

    public static final int boy_66 = 0x7f070154;

    public static final int boy_67 = 0x7f070155;

    public static final int boy_68 = 0x7f070156;

    public static final int boy_69 = 0x7f070157;

    public static final int boy_7 = 0x7f070158;

    public static final int boy_70 = 0x7f070159;

    public static final int boy_71 = 0x7f07015a;

    public static final int boy_72 = 0x7f07015b;

    public static final int boy_73 = 0x7f07015c;

    public static final int boy_74 = 0x7f07015d;

    public static final int boy_75 = 0x7f07015e;

    public static final int boy_76 = 0x7f07015f;

    public static final int boy_77 = 0x7f070160;

    public static final int boy_78 = 0x7f070161;

    public static final int boy_79 = 0x7f070162;

    public static final int boy_8 = 0x7f070163;

    public static final int boy_80 = 0x7f070164;

    public static final int boy_81 = 0x7f070165;

    public static final int boy_82 = 0x7f070166;

    public static final int boy_83 = 0x7f070167;

    public static final int boy_84 = 0x7f070168;

    public static final int boy_85 = 0x7f070169;

    public static final int boy_86 = 0x7f07016a;

    public static final int boy_87 = 0x7f07016b;

    public static final int boy_88 = 0x7f07016c;

    public static final int boy_89 = 0x7f07016d;

    public static final int boy_9 = 0x7f07016e;

    public static final int boy_90 = 0x7f07016f;

    public static final int boy_91 = 0x7f070170;

    public static final int boy_92 = 0x7f070171;

    public static final int boy_93 = 0x7f070172;

    public static final int boy_94 = 0x7f070173;

    public static final int boy_95 = 0x7f070174;

    public static final int boy_96 = 0x7f070175;

    public static final int boy_97 = 0x7f070176;

    public static final int boy_98 = 0x7f070177;

    public static final int boy_99 = 0x7f070178;

    public static final int brush = 0x7f070179;

    public static final int brush_1 = 0x7f07017a;

    public static final int button_background = 0x7f070183;

    public static final int camera = 0x7f070184;

    public static final int cancel = 0x7f070185;

    public static final int cancel_dialog = 0x7f070186;

    public static final int cancel_sticker = 0x7f070187;

    public static final int canceltext = 0x7f070188;

    public static final int cancle = 0x7f070189;

    public static final int centre_align = 0x7f07018a;

    public static final int circlebg = 0x7f07018b;

    public static final int close = 0x7f07018c;

    public static final int coatsuit1 = 0x7f07018d;

    public static final int color = 0x7f07018e;

    public static final int color_1 = 0x7f07018f;

    public static final int color_10 = 0x7f070190;

    public static final int color_11 = 0x7f070191;

    public static final int color_12 = 0x7f070192;

    public static final int color_13 = 0x7f070193;

    public static final int color_14 = 0x7f070194;

    public static final int color_15 = 0x7f070195;

    public static final int color_16 = 0x7f070196;

    public static final int color_17 = 0x7f070197;

    public static final int color_18 = 0x7f070198;

    public static final int color_19 = 0x7f070199;

    public static final int color_2 = 0x7f07019a;

    public static final int color_20 = 0x7f07019b;

    public static final int color_21 = 0x7f07019c;

    public static final int color_22 = 0x7f07019d;

    public static final int color_23 = 0x7f07019e;

    public static final int color_24 = 0x7f07019f;

    public static final int color_25 = 0x7f0701a0;

    public static final int color_26 = 0x7f0701a1;

    public static final int color_27 = 0x7f0701a2;

    public static final int color_28 = 0x7f0701a3;

    public static final int color_29 = 0x7f0701a4;

    public static final int color_3 = 0x7f0701a5;

    public static final int color_30 = 0x7f0701a6;

    public static final int color_31 = 0x7f0701a7;

    public static final int color_32 = 0x7f0701a8;

    public static final int color_33 = 0x7f0701a9;

    public static final int color_34 = 0x7f0701aa;

    public static final int color_35 = 0x7f0701ab;

    public static final int color_36 = 0x7f0701ac;

    public static final int color_37 = 0x7f0701ad;

    public static final int color_38 = 0x7f0701ae;

    public static final int color_39 = 0x7f0701af;

    public static final int color_4 = 0x7f0701b0;

    public static final int color_40 = 0x7f0701b1;

    public static final int color_41 = 0x7f0701b2;

    public static final int color_42 = 0x7f0701b3;

    public static final int color_43 = 0x7f0701b4;

    public static final int color_44 = 0x7f0701b5;

    public static final int color_45 = 0x7f0701b6;

    public static final int color_46 = 0x7f0701b7;

    public static final int color_47 = 0x7f0701b8;

    public static final int color_48 = 0x7f0701b9;

    public static final int color_49 = 0x7f0701ba;

    public static final int color_5 = 0x7f0701bb;

    public static final int color_50 = 0x7f0701bc;

    public static final int color_51 = 0x7f0701bd;

    public static final int color_52 = 0x7f0701be;

    public static final int color_53 = 0x7f0701bf;

    public static final int color_6 = 0x7f0701c0;

    public static final int color_7 = 0x7f0701c1;

    public static final int color_8 = 0x7f0701c2;

    public static final int color_9 = 0x7f0701c3;

    public static final int colorselectbg = 0x7f0701c4;

    public static final int colour = 0x7f0701c5;

    public static final int colour1 = 0x7f0701c6;

    public static final int colour10 = 0x7f0701c7;

    public static final int colour11 = 0x7f0701c8;

    public static final int colour12 = 0x7f0701c9;

    public static final int colour13 = 0x7f0701ca;

    public static final int colour14 = 0x7f0701cb;

    public static final int colour15 = 0x7f0701cc;

    public static final int colour16 = 0x7f0701cd;

    public static final int colour17 = 0x7f0701ce;

    public static final int colour18 = 0x7f0701cf;

    public static final int colour19 = 0x7f0701d0;

    public static final int colour2 = 0x7f0701d1;

    public static final int colour20 = 0x7f0701d2;

    public static final int colour21 = 0x7f0701d3;

    public static final int colour22 = 0x7f0701d4;

    public static final int colour23 = 0x7f0701d5;

    public static final int colour24 = 0x7f0701d6;

    public static final int colour25 = 0x7f0701d7;

    public static final int colour26 = 0x7f0701d8;

    public static final int colour27 = 0x7f0701d9;

    public static final int colour28 = 0x7f0701da;

    public static final int colour29 = 0x7f0701db;

    public static final int colour3 = 0x7f0701dc;

    public static final int colour30 = 0x7f0701dd;

    public static final int colour31 = 0x7f0701de;

    public static final int colour32 = 0x7f0701df;

    public static final int colour33 = 0x7f0701e0;

    public static final int colour34 = 0x7f0701e1;

    public static final int colour35 = 0x7f0701e2;

    public static final int colour36 = 0x7f0701e3;

    public static final int colour37 = 0x7f0701e4;

    public static final int colour38 = 0x7f0701e5;

    public static final int colour39 = 0x7f0701e6;

    public static final int colour4 = 0x7f0701e7;

    public static final int colour40 = 0x7f0701e8;

    public static final int colour41 = 0x7f0701e9;

    public static final int colour42 = 0x7f0701ea;

    public static final int colour43 = 0x7f0701eb;

    public static final int colour44 = 0x7f0701ec;

    public static final int colour45 = 0x7f0701ed;

    public static final int colour46 = 0x7f0701ee;

    public static final int colour47 = 0x7f0701ef;

    public static final int colour48 = 0x7f0701f0;

    public static final int colour49 = 0x7f0701f1;

    public static final int colour5 = 0x7f0701f2;

    public static final int colour50 = 0x7f0701f3;

    public static final int colour51 = 0x7f0701f4;

    public static final int colour52 = 0x7f0701f5;

    public static final int colour53 = 0x7f0701f6;

    public static final int colour6 = 0x7f0701f7;

    public static final int colour7 = 0x7f0701f8;

    public static final int colour8 = 0x7f0701f9;

    public static final int colour9 = 0x7f0701fa;

    public static final int consent2 = 0x7f07020e;

    public static final int consent_n = 0x7f07020f;

    public static final int couple_suit_n = 0x7f070210;

    public static final int delete_text_sticker = 0x7f070214;

    public static final int done = 0x7f07021a;

    public static final int done_dialog = 0x7f07021b;

    public static final int edit_txt_sticker = 0x7f07021c;

    public static final int editing = 0x7f07021d;

    public static final int effects1 = 0x7f07021e;

    public static final int effects10 = 0x7f07021f;

    public static final int effects11 = 0x7f070220;

    public static final int effects12 = 0x7f070221;

    public static final int effects13 = 0x7f070222;

    public static final int effects14 = 0x7f070223;

    public static final int effects15 = 0x7f070224;

    public static final int effects16 = 0x7f070225;

    public static final int effects17 = 0x7f070226;

    public static final int effects18 = 0x7f070227;

    public static final int effects19 = 0x7f070228;

    public static final int effects2 = 0x7f070229;

    public static final int effects20 = 0x7f07022a;

    public static final int effects3 = 0x7f07022b;

    public static final int effects4 = 0x7f07022c;

    public static final int effects5 = 0x7f07022d;

    public static final int effects6 = 0x7f07022e;

    public static final int effects7 = 0x7f07022f;

    public static final int effects8 = 0x7f070230;

    public static final int effects9 = 0x7f070231;

    public static final int eraser = 0x7f070232;

    public static final int exit_button_shapr = 0x7f070233;

    public static final int exit_shape = 0x7f070234;

    public static final int exit_shape_start = 0x7f070235;

    public static final int facebook = 0x7f070236;

    public static final int feather = 0x7f070237;

    public static final int filter = 0x7f070238;

    public static final int flip_1 = 0x7f070239;

    public static final int flip_2 = 0x7f07023a;

    public static final int flip_sticker = 0x7f07023b;

    public static final int flip_sticker_1 = 0x7f07023c;

    public static final int flip_sticker_2 = 0x7f07023d;

    public static final int font = 0x7f07023e;

    public static final int fonts = 0x7f07023f;

    public static final int format = 0x7f070240;

    public static final int front_screen = 0x7f070241;

    public static final int gallery = 0x7f070242;

    public static final int gif_image = 0x7f070243;

    public static final int girl1 = 0x7f070244;

    public static final int girl10 = 0x7f070245;

    public static final int girl11 = 0x7f070246;

    public static final int girl12 = 0x7f070247;

    public static final int girl13 = 0x7f070248;

    public static final int girl14 = 0x7f070249;

    public static final int girl15 = 0x7f07024a;

    public static final int girl16 = 0x7f07024b;

    public static final int girl17 = 0x7f07024c;

    public static final int girl18 = 0x7f07024d;

    public static final int girl19 = 0x7f07024e;

    public static final int girl2 = 0x7f07024f;

    public static final int girl20 = 0x7f070250;

    public static final int girl21 = 0x7f070251;

    public static final int girl22 = 0x7f070252;

    public static final int girl23 = 0x7f070253;

    public static final int girl24 = 0x7f070254;

    public static final int girl25 = 0x7f070255;

    public static final int girl26 = 0x7f070256;

    public static final int girl27 = 0x7f070257;

    public static final int girl28 = 0x7f070258;

    public static final int girl29 = 0x7f070259;

    public static final int girl3 = 0x7f07025a;

    public static final int girl30 = 0x7f07025b;

    public static final int girl31 = 0x7f07025c;

    public static final int girl32 = 0x7f07025d;

    public static final int girl33 = 0x7f07025e;

    public static final int girl34 = 0x7f07025f;

    public static final int girl35 = 0x7f070260;

    public static final int girl36 = 0x7f070261;

    public static final int girl37 = 0x7f070262;

    public static final int girl38 = 0x7f070263;

    public static final int girl39 = 0x7f070264;

    public static final int girl4 = 0x7f070265;

    public static final int girl40 = 0x7f070266;

    public static final int girl41 = 0x7f070267;

    public static final int girl42 = 0x7f070268;

    public static final int girl43 = 0x7f070269;

    public static final int girl44 = 0x7f07026a;

    public static final int girl45 = 0x7f07026b;

    public static final int girl46 = 0x7f07026c;

    public static final int girl47 = 0x7f07026d;

    public static final int girl48 = 0x7f07026e;

    public static final int girl49 = 0x7f07026f;

    public static final int girl5 = 0x7f070270;

    public static final int girl50 = 0x7f070271;

    public static final int girl51 = 0x7f070272;

    public static final int girl52 = 0x7f070273;

    public static final int girl53 = 0x7f070274;

    public static final int girl54 = 0x7f070275;

    public static final int girl55 = 0x7f070276;

    public static final int girl56 = 0x7f070277;

    public static final int girl57 = 0x7f070278;

    public static final int girl58 = 0x7f070279;

    public static final int girl59 = 0x7f07027a;

    public static final int girl6 = 0x7f07027b;

    public static final int girl60 = 0x7f07027c;

    public static final int girl61 = 0x7f07027d;

    public static final int girl62 = 0x7f07027e;

    public static final int girl63 = 0x7f07027f;

    public static final int girl64 = 0x7f070280;

    public static final int girl65 = 0x7f070281;

    public static final int girl66 = 0x7f070282;

    public static final int girl67 = 0x7f070283;

    public static final int girl68 = 0x7f070284;

    public static final int girl69 = 0x7f070285;

    public static final int girl7 = 0x7f070286;

    public static final int girl70 = 0x7f070287;

    public static final int girl71 = 0x7f070288;

    public static final int girl72 = 0x7f070289;

    public static final int girl73 = 0x7f07028a;

    public static final int girl74 = 0x7f07028b;

    public static final int girl75 = 0x7f07028c;

    public static final int girl76 = 0x7f07028d;

    public static final int girl77 = 0x7f07028e;

    public static final int girl78 = 0x7f07028f;

    public static final int girl8 = 0x7f070290;

    public static final int girl9 = 0x7f070291;

    public static final int girl_1 = 0x7f070292;

    public static final int girl_10 = 0x7f070293;

    public static final int girl_11 = 0x7f070294;

    public static final int girl_12 = 0x7f070295;

    public static final int girl_13 = 0x7f070296;

    public static final int girl_14 = 0x7f070297;

    public static final int girl_15 = 0x7f070298;

    public static final int girl_16 = 0x7f070299;

    public static final int girl_17 = 0x7f07029a;

    public static final int girl_18 = 0x7f07029b;

    public static final int girl_19 = 0x7f07029c;

    public static final int girl_2 = 0x7f07029d;

    public static final int girl_20 = 0x7f07029e;

    public static final int girl_21 = 0x7f07029f;

    public static final int girl_22 = 0x7f0702a0;

    public static final int girl_23 = 0x7f0702a1;

    public static final int girl_24 = 0x7f0702a2;

    public static final int girl_25 = 0x7f0702a3;

    public static final int girl_26 = 0x7f0702a4;

    public static final int girl_27 = 0x7f0702a5;

    public static final int girl_28 = 0x7f0702a6;

    public static final int girl_29 = 0x7f0702a7;

    public static final int girl_3 = 0x7f0702a8;

    public static final int girl_30 = 0x7f0702a9;

    public static final int girl_31 = 0x7f0702aa;

    public static final int girl_32 = 0x7f0702ab;

    public static final int girl_33 = 0x7f0702ac;

    public static final int girl_34 = 0x7f0702ad;

    public static final int girl_35 = 0x7f0702ae;

    public static final int girl_36 = 0x7f0702af;

    public static final int girl_37 = 0x7f0702b0;

    public static final int girl_38 = 0x7f0702b1;

    public static final int girl_39 = 0x7f0702b2;

    public static final int girl_4 = 0x7f0702b3;

    public static final int girl_40 = 0x7f0702b4;

    public static final int girl_41 = 0x7f0702b5;

    public static final int girl_42 = 0x7f0702b6;

    public static final int girl_43 = 0x7f0702b7;

    public static final int girl_44 = 0x7f0702b8;

    public static final int girl_45 = 0x7f0702b9;

    public static final int girl_46 = 0x7f0702ba;

    public static final int girl_47 = 0x7f0702bb;

    public static final int girl_48 = 0x7f0702bc;

    public static final int girl_49 = 0x7f0702bd;

    public static final int girl_5 = 0x7f0702be;

    public static final int girl_50 = 0x7f0702bf;

    public static final int girl_51 = 0x7f0702c0;

    public static final int girl_52 = 0x7f0702c1;

    public static final int girl_53 = 0x7f0702c2;

    public static final int girl_54 = 0x7f0702c3;

    public static final int girl_55 = 0x7f0702c4;

    public static final int girl_56 = 0x7f0702c5;

    public static final int girl_57 = 0x7f0702c6;

    public static final int girl_58 = 0x7f0702c7;

    public static final int girl_59 = 0x7f0702c8;

    public static final int girl_6 = 0x7f0702c9;

    public static final int girl_60 = 0x7f0702ca;

    public static final int girl_61 = 0x7f0702cb;

    public static final int girl_62 = 0x7f0702cc;

    public static final int girl_63 = 0x7f0702cd;

    public static final int girl_64 = 0x7f0702ce;

    public static final int girl_65 = 0x7f0702cf;

    public static final int girl_66 = 0x7f0702d0;

    public static final int girl_67 = 0x7f0702d1;

    public static final int girl_68 = 0x7f0702d2;

    public static final int girl_69 = 0x7f0702d3;

    public static final int girl_7 = 0x7f0702d4;

    public static final int girl_70 = 0x7f0702d5;

    public static final int girl_71 = 0x7f0702d6;

    public static final int girl_72 = 0x7f0702d7;

    public static final int girl_73 = 0x7f0702d8;

    public static final int girl_74 = 0x7f0702d9;

    public static final int girl_75 = 0x7f0702da;

    public static final int girl_76 = 0x7f0702db;

    public static final int girl_77 = 0x7f0702dc;

    public static final int girl_78 = 0x7f0702dd;

    public static final int girl_8 = 0x7f0702de;

    public static final int girl_9 = 0x7f0702df;

    public static final int gradient = 0x7f0702e2;

    public static final int gradient_start = 0x7f0702e3;

    public static final int gray_back = 0x7f0702e4;

    public static final int gray_backtext = 0x7f0702e5;

    public static final int grid_view_item_selected = 0x7f0702e6;

    public static final int hair_1 = 0x7f0702e7;

    public static final int home = 0x7f0702e8;

    public static final int ic_launcher_background = 0x7f0702f3;

    public static final int icons = 0x7f0702fc;

    public static final int instagram = 0x7f0702fe;

    public static final int invitation_card = 0x7f0702ff;

    public static final int italic = 0x7f070300;

    public static final int kids_editor = 0x7f070301;

    public static final int left_align = 0x7f070302;

    public static final int logo = 0x7f070303;

    public static final int mehandi_n = 0x7f070319;

    public static final int menu_btn = 0x7f07031a;

    public static final int more_apps_n2 = 0x7f07031b;

    public static final int more_navigation2 = 0x7f07031c;

    public static final int nature_n = 0x7f070342;

    public static final int no_filter = 0x7f070344;

    public static final int normal = 0x7f070345;

    public static final int other1 = 0x7f070355;

    public static final int other10 = 0x7f070356;

    public static final int other11 = 0x7f070357;

    public static final int other12 = 0x7f070358;

    public static final int other13 = 0x7f070359;

    public static final int other14 = 0x7f07035a;

    public static final int other15 = 0x7f07035b;

    public static final int other16 = 0x7f07035c;

    public static final int other17 = 0x7f07035d;

    public static final int other18 = 0x7f07035e;

    public static final int other19 = 0x7f07035f;

    public static final int other2 = 0x7f070360;

    public static final int other20 = 0x7f070361;

    public static final int other3 = 0x7f070362;

    public static final int other4 = 0x7f070363;

    public static final int other5 = 0x7f070364;

    public static final int other6 = 0x7f070365;

    public static final int other7 = 0x7f070366;

    public static final int other8 = 0x7f070367;

    public static final int other9 = 0x7f070368;

    public static final int other_1 = 0x7f070369;

    public static final int other_10 = 0x7f07036a;

    public static final int other_11 = 0x7f07036b;

    public static final int other_12 = 0x7f07036c;

    public static final int other_13 = 0x7f07036d;

    public static final int other_14 = 0x7f07036e;

    public static final int other_15 = 0x7f07036f;

    public static final int other_16 = 0x7f070370;

    public static final int other_17 = 0x7f070371;

    public static final int other_18 = 0x7f070372;

    public static final int other_19 = 0x7f070373;

    public static final int other_2 = 0x7f070374;

    public static final int other_20 = 0x7f070375;

    public static final int other_3 = 0x7f070376;

    public static final int other_4 = 0x7f070377;

    public static final int other_5 = 0x7f070378;

    public static final int other_6 = 0x7f070379;

    public static final int other_7 = 0x7f07037a;

    public static final int other_8 = 0x7f07037b;

    public static final int other_9 = 0x7f07037c;

    public static final int others = 0x7f07037d;

    public static final int police_photo_suit = 0x7f07037e;

    public static final int privacy_n2 = 0x7f07037f;

    public static final int privacy_policy2 = 0x7f070380;

    public static final int privacyback = 0x7f070381;

    public static final int rate_us_back_1 = 0x7f070382;

    public static final int rate_us_cancel = 0x7f070383;

    public static final int rate_us_n2 = 0x7f070384;

    public static final int rateapp = 0x7f070385;

    public static final int right_align = 0x7f070386;

    public static final int rotate = 0x7f070387;

    public static final int rotate_sticker = 0x7f070388;

    public static final int rotate_text_sticker = 0x7f070389;

    public static final int rotationtext = 0x7f07038a;

    public static final int save = 0x7f07038b;

    public static final int save_ad = 0x7f07038c;

    public static final int save_new = 0x7f07038d;

    public static final int screen = 0x7f07038e;

    public static final int set_wallpaper = 0x7f07038f;

    public static final int shadow = 0x7f070390;

    public static final int shape = 0x7f070391;

    public static final int shape_effect_btn = 0x7f070392;

    public static final int share = 0x7f070393;

    public static final int share_ad = 0x7f070394;

    public static final int share_n2 = 0x7f070395;

    public static final int share_new = 0x7f070396;

    public static final int sixpack_n = 0x7f070397;

    public static final int smarty_n = 0x7f070398;

    public static final int start = 0x7f070399;

    public static final int start_next2 = 0x7f07039a;

    public static final int step1_1 = 0x7f07039b;

    public static final int step1_10 = 0x7f07039c;

    public static final int step1_11 = 0x7f07039d;

    public static final int step1_12 = 0x7f07039e;

    public static final int step1_13 = 0x7f07039f;

    public static final int step1_14 = 0x7f0703a0;

    public static final int step1_15 = 0x7f0703a1;

    public static final int step1_16 = 0x7f0703a2;

    public static final int step1_17 = 0x7f0703a3;

    public static final int step1_18 = 0x7f0703a4;

    public static final int step1_19 = 0x7f0703a5;

    public static final int step1_2 = 0x7f0703a6;

    public static final int step1_20 = 0x7f0703a7;

    public static final int step1_21 = 0x7f0703a8;

    public static final int step1_22 = 0x7f0703a9;

    public static final int step1_23 = 0x7f0703aa;

    public static final int step1_24 = 0x7f0703ab;

    public static final int step1_25 = 0x7f0703ac;

    public static final int step1_3 = 0x7f0703ad;

    public static final int step1_4 = 0x7f0703ae;

    public static final int step1_5 = 0x7f0703af;

    public static final int step1_6 = 0x7f0703b0;

    public static final int step1_7 = 0x7f0703b1;

    public static final int step1_8 = 0x7f0703b2;

    public static final int step1_9 = 0x7f0703b3;

    public static final int step2_1 = 0x7f0703b4;

    public static final int step2_10 = 0x7f0703b5;

    public static final int step2_11 = 0x7f0703b6;

    public static final int step2_12 = 0x7f0703b7;

    public static final int step2_13 = 0x7f0703b8;

    public static final int step2_14 = 0x7f0703b9;

    public static final int step2_15 = 0x7f0703ba;

    public static final int step2_16 = 0x7f0703bb;

    public static final int step2_17 = 0x7f0703bc;

    public static final int step2_18 = 0x7f0703bd;

    public static final int step2_19 = 0x7f0703be;

    public static final int step2_2 = 0x7f0703bf;

    public static final int step2_20 = 0x7f0703c0;

    public static final int step2_21 = 0x7f0703c1;

    public static final int step2_22 = 0x7f0703c2;

    public static final int step2_23 = 0x7f0703c3;

    public static final int step2_24 = 0x7f0703c4;

    public static final int step2_25 = 0x7f0703c5;

    public static final int step2_3 = 0x7f0703c6;

    public static final int step2_4 = 0x7f0703c7;

    public static final int step2_5 = 0x7f0703c8;

    public static final int step2_6 = 0x7f0703c9;

    public static final int step2_7 = 0x7f0703ca;

    public static final int step2_8 = 0x7f0703cb;

    public static final int step2_9 = 0x7f0703cc;

    public static final int step3_1 = 0x7f0703cd;

    public static final int step3_10 = 0x7f0703ce;

    public static final int step3_11 = 0x7f0703cf;

    public static final int step3_12 = 0x7f0703d0;

    public static final int step3_13 = 0x7f0703d1;

    public static final int step3_14 = 0x7f0703d2;

    public static final int step3_15 = 0x7f0703d3;

    public static final int step3_16 = 0x7f0703d4;

    public static final int step3_17 = 0x7f0703d5;

    public static final int step3_18 = 0x7f0703d6;

    public static final int step3_19 = 0x7f0703d7;

    public static final int step3_2 = 0x7f0703d8;

    public static final int step3_20 = 0x7f0703d9;

    public static final int step3_21 = 0x7f0703da;

    public static final int step3_22 = 0x7f0703db;

    public static final int step3_23 = 0x7f0703dc;

    public static final int step3_24 = 0x7f0703dd;

    public static final int step3_25 = 0x7f0703de;

    public static final int step3_3 = 0x7f0703df;

    public static final int step3_4 = 0x7f0703e0;

    public static final int step3_5 = 0x7f0703e1;

    public static final int step3_6 = 0x7f0703e2;

    public static final int step3_7 = 0x7f0703e3;

    public static final int step3_8 = 0x7f0703e4;

    public static final int step3_9 = 0x7f0703e5;

    public static final int step4_1 = 0x7f0703e6;

    public static final int step4_10 = 0x7f0703e7;

    public static final int step4_11 = 0x7f0703e8;

    public static final int step4_12 = 0x7f0703e9;

    public static final int step4_13 = 0x7f0703ea;

    public static final int step4_14 = 0x7f0703eb;

    public static final int step4_15 = 0x7f0703ec;

    public static final int step4_16 = 0x7f0703ed;

    public static final int step4_17 = 0x7f0703ee;

    public static final int step4_18 = 0x7f0703ef;

    public static final int step4_19 = 0x7f0703f0;

    public static final int step4_2 = 0x7f0703f1;

    public static final int step4_20 = 0x7f0703f2;

    public static final int step4_3 = 0x7f0703f3;

    public static final int step4_4 = 0x7f0703f4;

    public static final int step4_5 = 0x7f0703f5;

    public static final int step4_6 = 0x7f0703f6;

    public static final int step4_7 = 0x7f0703f7;

    public static final int step4_8 = 0x7f0703f8;

    public static final int step4_9 = 0x7f0703f9;

    public static final int step5_1 = 0x7f0703fa;

    public static final int step5_10 = 0x7f0703fb;

    public static final int step5_11 = 0x7f0703fc;

    public static final int step5_12 = 0x7f0703fd;

    public static final int step5_13 = 0x7f0703fe;

    public static final int step5_14 = 0x7f0703ff;

    public static final int step5_15 = 0x7f070400;

    public static final int step5_2 = 0x7f070401;

    public static final int step5_3 = 0x7f070402;

    public static final int step5_4 = 0x7f070403;

    public static final int step5_5 = 0x7f070404;

    public static final int step5_6 = 0x7f070405;

    public static final int step5_7 = 0x7f070406;

    public static final int step5_8 = 0x7f070407;

    public static final int step5_9 = 0x7f070408;

    public static final int step6_1 = 0x7f070409;

    public static final int step6_10 = 0x7f07040a;

    public static final int step6_11 = 0x7f07040b;

    public static final int step6_12 = 0x7f07040c;

    public static final int step6_13 = 0x7f07040d;

    public static final int step6_14 = 0x7f07040e;

    public static final int step6_15 = 0x7f07040f;

    public static final int step6_16 = 0x7f070410;

    public static final int step6_17 = 0x7f070411;

    public static final int step6_18 = 0x7f070412;

    public static final int step6_19 = 0x7f070413;

    public static final int step6_2 = 0x7f070414;

    public static final int step6_20 = 0x7f070415;

    public static final int step6_21 = 0x7f070416;

    public static final int step6_22 = 0x7f070417;

    public static final int step6_23 = 0x7f070418;

    public static final int step6_24 = 0x7f070419;

    public static final int step6_25 = 0x7f07041a;

    public static final int step6_3 = 0x7f07041b;

    public static final int step6_4 = 0x7f07041c;

    public static final int step6_5 = 0x7f07041d;

    public static final int step6_6 = 0x7f07041e;

    public static final int step6_7 = 0x7f07041f;

    public static final int step6_8 = 0x7f070420;

    public static final int step6_9 = 0x7f070421;

    public static final int step7_1 = 0x7f070422;

    public static final int step7_10 = 0x7f070423;

    public static final int step7_11 = 0x7f070424;

    public static final int step7_12 = 0x7f070425;

    public static final int step7_13 = 0x7f070426;

    public static final int step7_14 = 0x7f070427;

    public static final int step7_15 = 0x7f070428;

    public static final int step7_16 = 0x7f070429;

    public static final int step7_17 = 0x7f07042a;

    public static final int step7_18 = 0x7f07042b;

    public static final int step7_19 = 0x7f07042c;

    public static final int step7_2 = 0x7f07042d;

    public static final int step7_20 = 0x7f07042e;

    public static final int step7_21 = 0x7f07042f;

    public static final int step7_22 = 0x7f070430;

    public static final int step7_23 = 0x7f070431;

    public static final int step7_24 = 0x7f070432;

    public static final int step7_25 = 0x7f070433;

    public static final int step7_26 = 0x7f070434;

    public static final int step7_27 = 0x7f070435;

    public static final int step7_28 = 0x7f070436;

    public static final int step7_29 = 0x7f070437;

    public static final int step7_3 = 0x7f070438;

    public static final int step7_30 = 0x7f070439;

    public static final int step7_4 = 0x7f07043a;

    public static final int step7_5 = 0x7f07043b;

    public static final int step7_6 = 0x7f07043c;

    public static final int step7_7 = 0x7f07043d;

    public static final int step7_8 = 0x7f07043e;

    public static final int step7_9 = 0x7f07043f;

    public static final int step8_1 = 0x7f070440;

    public static final int step8_2 = 0x7f070441;

    public static final int step8_3 = 0x7f070442;

    public static final int step8_4 = 0x7f070443;

    public static final int step8_5 = 0x7f070444;

    public static final int step8_6 = 0x7f070445;

    public static final int step8_7 = 0x7f070446;

    public static final int step8_8 = 0x7f070447;

    public static final int step8_9 = 0x7f070448;

    public static final int step_s1_1 = 0x7f070449;

    public static final int step_s1_10 = 0x7f07044a;

    public static final int step_s1_11 = 0x7f07044b;

    public static final int step_s1_12 = 0x7f07044c;

    public static final int step_s1_13 = 0x7f07044d;

    public static final int step_s1_14 = 0x7f07044e;

    public static final int step_s1_15 = 0x7f07044f;

    public static final int step_s1_16 = 0x7f070450;

    public static final int step_s1_17 = 0x7f070451;

    public static final int step_s1_18 = 0x7f070452;

    public static final int step_s1_19 = 0x7f070453;

    public static final int step_s1_2 = 0x7f070454;

    public static final int step_s1_20 = 0x7f070455;

    public static final int step_s1_21 = 0x7f070456;

    public static final int step_s1_22 = 0x7f070457;

    public static final int step_s1_23 = 0x7f070458;

    public static final int step_s1_24 = 0x7f070459;

    public static final int step_s1_25 = 0x7f07045a;

    public static final int step_s1_3 = 0x7f07045b;

    public static final int step_s1_4 = 0x7f07045c;

    public static final int step_s1_5 = 0x7f07045d;

    public static final int step_s1_6 = 0x7f07045e;

    public static final int step_s1_7 = 0x7f07045f;

    public static final int step_s1_8 = 0x7f070460;

    public static final int step_s1_9 = 0x7f070461;

    public static final int step_s2_1 = 0x7f070462;

    public static final int step_s2_10 = 0x7f070463;

    public static final int step_s2_11 = 0x7f070464;

    public static final int step_s2_12 = 0x7f070465;

    public static final int step_s2_13 = 0x7f070466;

    public static final int step_s2_14 = 0x7f070467;

    public static final int step_s2_15 = 0x7f070468;

    public static final int step_s2_16 = 0x7f070469;

    public static final int step_s2_17 = 0x7f07046a;

    public static final int step_s2_18 = 0x7f07046b;

    public static final int step_s2_19 = 0x7f07046c;

    public static final int step_s2_2 = 0x7f07046d;

    public static final int step_s2_20 = 0x7f07046e;

    public static final int step_s2_21 = 0x7f07046f;

    public static final int step_s2_22 = 0x7f070470;

    public static final int step_s2_23 = 0x7f070471;

    public static final int step_s2_24 = 0x7f070472;

    public static final int step_s2_25 = 0x7f070473;

    public static final int step_s2_3 = 0x7f070474;

    public static final int step_s2_4 = 0x7f070475;

    public static final int step_s2_5 = 0x7f070476;

    public static final int step_s2_6 = 0x7f070477;

    public static final int step_s2_7 = 0x7f070478;

    public static final int step_s2_8 = 0x7f070479;

    public static final int step_s2_9 = 0x7f07047a;

    public static final int step_s3_1 = 0x7f07047b;

    public static final int step_s3_10 = 0x7f07047c;

    public static final int step_s3_11 = 0x7f07047d;

    public static final int step_s3_12 = 0x7f07047e;

    public static final int step_s3_13 = 0x7f07047f;

    public static final int step_s3_14 = 0x7f070480;

    public static final int step_s3_15 = 0x7f070481;

    public static final int step_s3_16 = 0x7f070482;

    public static final int step_s3_17 = 0x7f070483;

    public static final int step_s3_18 = 0x7f070484;

    public static final int step_s3_19 = 0x7f070485;

    public static final int step_s3_2 = 0x7f070486;

    public static final int step_s3_20 = 0x7f070487;

    public static final int step_s3_21 = 0x7f070488;

    public static final int step_s3_22 = 0x7f070489;

    public static final int step_s3_23 = 0x7f07048a;

    public static final int step_s3_24 = 0x7f07048b;

    public static final int step_s3_25 = 0x7f07048c;

    public static final int step_s3_3 = 0x7f07048d;

    public static final int step_s3_4 = 0x7f07048e;

    public static final int step_s3_5 = 0x7f07048f;

    public static final int step_s3_6 = 0x7f070490;

    public static final int step_s3_7 = 0x7f070491;

    public static final int step_s3_8 = 0x7f070492;

    public static final int step_s3_9 = 0x7f070493;

    public static final int step_s4_1 = 0x7f070494;

    public static final int step_s4_10 = 0x7f070495;

    public static final int step_s4_11 = 0x7f070496;

    public static final int step_s4_12 = 0x7f070497;

    public static final int step_s4_13 = 0x7f070498;

    public static final int step_s4_14 = 0x7f070499;

    public static final int step_s4_15 = 0x7f07049a;

    public static final int step_s4_16 = 0x7f07049b;

    public static final int step_s4_17 = 0x7f07049c;

    public static final int step_s4_18 = 0x7f07049d;

    public static final int step_s4_19 = 0x7f07049e;

    public static final int step_s4_2 = 0x7f07049f;

    public static final int step_s4_20 = 0x7f0704a0;

    public static final int step_s4_3 = 0x7f0704a1;

    public static final int step_s4_4 = 0x7f0704a2;

    public static final int step_s4_5 = 0x7f0704a3;

    public static final int step_s4_6 = 0x7f0704a4;

    public static final int step_s4_7 = 0x7f0704a5;

    public static final int step_s4_8 = 0x7f0704a6;

    public static final int step_s4_9 = 0x7f0704a7;

    public static final int step_s5_1 = 0x7f0704a8;

    public static final int step_s5_10 = 0x7f0704a9;

    public static final int step_s5_11 = 0x7f0704aa;

    public static final int step_s5_12 = 0x7f0704ab;

    public static final int step_s5_13 = 0x7f0704ac;

    public static final int step_s5_14 = 0x7f0704ad;

    public static final int step_s5_15 = 0x7f0704ae;

    public static final int step_s5_2 = 0x7f0704af;

    public static final int step_s5_3 = 0x7f0704b0;

    public static final int step_s5_4 = 0x7f0704b1;

    public static final int step_s5_5 = 0x7f0704b2;

    public static final int step_s5_6 = 0x7f0704b3;

    public static final int step_s5_7 = 0x7f0704b4;

    public static final int step_s5_8 = 0x7f0704b5;

    public static final int step_s5_9 = 0x7f0704b6;

    public static final int step_s6_1 = 0x7f0704b7;

    public static final int step_s6_10 = 0x7f0704b8;

    public static final int step_s6_11 = 0x7f0704b9;

    public static final int step_s6_12 = 0x7f0704ba;

    public static final int step_s6_13 = 0x7f0704bb;

    public static final int step_s6_14 = 0x7f0704bc;

    public static final int step_s6_15 = 0x7f0704bd;

    public static final int step_s6_16 = 0x7f0704be;

    public static final int step_s6_17 = 0x7f0704bf;

    public static final int step_s6_18 = 0x7f0704c0;

    public static final int step_s6_19 = 0x7f0704c1;

    public static final int step_s6_2 = 0x7f0704c2;

    public static final int step_s6_20 = 0x7f0704c3;

    public static final int step_s6_21 = 0x7f0704c4;

    public static final int step_s6_22 = 0x7f0704c5;

    public static final int step_s6_23 = 0x7f0704c6;

    public static final int step_s6_24 = 0x7f0704c7;

    public static final int step_s6_25 = 0x7f0704c8;

    public static final int step_s6_3 = 0x7f0704c9;

    public static final int step_s6_4 = 0x7f0704ca;

    public static final int step_s6_5 = 0x7f0704cb;

    public static final int step_s6_6 = 0x7f0704cc;

    public static final int step_s6_7 = 0x7f0704cd;

    public static final int step_s6_8 = 0x7f0704ce;

    public static final int step_s6_9 = 0x7f0704cf;

    public static final int step_s7_1 = 0x7f0704d0;

    public static final int step_s7_10 = 0x7f0704d1;

    public static final int step_s7_11 = 0x7f0704d2;

    public static final int step_s7_12 = 0x7f0704d3;

    public static final int step_s7_13 = 0x7f0704d4;

    public static final int step_s7_14 = 0x7f0704d5;

    public static final int step_s7_15 = 0x7f0704d6;

    public static final int step_s7_16 = 0x7f0704d7;

    public static final int step_s7_17 = 0x7f0704d8;

    public static final int step_s7_18 = 0x7f0704d9;

    public static final int step_s7_19 = 0x7f0704da;

    public static final int step_s7_2 = 0x7f0704db;

    public static final int step_s7_20 = 0x7f0704dc;

    public static final int step_s7_21 = 0x7f0704dd;

    public static final int step_s7_22 = 0x7f0704de;

    public static final int step_s7_23 = 0x7f0704df;

    public static final int step_s7_24 = 0x7f0704e0;

    public static final int step_s7_25 = 0x7f0704e1;

    public static final int step_s7_26 = 0x7f0704e2;

    public static final int step_s7_27 = 0x7f0704e3;

    public static final int step_s7_28 = 0x7f0704e4;

    public static final int step_s7_29 = 0x7f0704e5;

    public static final int step_s7_3 = 0x7f0704e6;

    public static final int step_s7_30 = 0x7f0704e7;

    public static final int step_s7_4 = 0x7f0704e8;

    public static final int step_s7_5 = 0x7f0704e9;

    public static final int step_s7_6 = 0x7f0704ea;

    public static final int step_s7_7 = 0x7f0704eb;

    public static final int step_s7_8 = 0x7f0704ec;

    public static final int step_s7_9 = 0x7f0704ed;

    public static final int step_s8_1 = 0x7f0704ee;

    public static final int step_s8_2 = 0x7f0704ef;

    public static final int step_s8_3 = 0x7f0704f0;

    public static final int step_s8_4 = 0x7f0704f1;

    public static final int step_s8_5 = 0x7f0704f2;

    public static final int step_s8_6 = 0x7f0704f3;

    public static final int step_s8_7 = 0x7f0704f4;

    public static final int step_s8_8 = 0x7f0704f5;

    public static final int step_s8_9 = 0x7f0704f6;

    public static final int style = 0x7f0704f7;

    public static final int sunglasses_n = 0x7f0704f8;

    public static final int tattoo_icon = 0x7f0704f9;

    public static final int text = 0x7f0704fb;

    public static final int text1 = 0x7f0704fc;

    public static final int text10 = 0x7f0704fd;

    public static final int text11 = 0x7f0704fe;

    public static final int text12 = 0x7f0704ff;

    public static final int text13 = 0x7f070500;

    public static final int text14 = 0x7f070501;

    public static final int text15 = 0x7f070502;

    public static final int text2 = 0x7f070503;

    public static final int text3 = 0x7f070504;

    public static final int text4 = 0x7f070505;

    public static final int text5 = 0x7f070506;

    public static final int text6 = 0x7f070507;

    public static final int text7 = 0x7f070508;

    public static final int text8 = 0x7f070509;

    public static final int text9 = 0x7f07050a;

    public static final int text_1 = 0x7f07050b;

    public static final int text_10 = 0x7f07050c;

    public static final int text_11 = 0x7f07050d;

    public static final int text_12 = 0x7f07050e;

    public static final int text_13 = 0x7f07050f;

    public static final int text_14 = 0x7f070510;

    public static final int text_15 = 0x7f070511;

    public static final int text_2 = 0x7f070512;

    public static final int text_3 = 0x7f070513;

    public static final int text_4 = 0x7f070514;

    public static final int text_5 = 0x7f070515;

    public static final int text_6 = 0x7f070516;

    public static final int text_7 = 0x7f070517;

    public static final int text_8 = 0x7f070518;

    public static final int text_9 = 0x7f070519;

    public static final int text_size = 0x7f07051a;

    public static final int text_sticker = 0x7f07051b;

    public static final int transparency_bg = 0x7f07051e;

    public static final int tribal = 0x7f07051f;

    public static final int underline = 0x7f070520;

    public static final int video_ad_icon = 0x7f070521;

    public static final int wallpaper = 0x7f070523;

    public static final int water_colour = 0x7f070524;

    public static final int whatsapp = 0x7f070525;

    public static final int zoom_sticker = 0x7f070526;

    public static final int zoom_text_sticker = 0x7f070527;

    public static final int zoomin_sticker = 0x7f070528;

    public static final int zoominouttext = 0x7f070529;
  }

  public static final class font {
    private font() {}

    public static final int aspiramedium = 0x7f080000;

    public static final int mainfontbold = 0x7f080001;

    public static final int my_font = 0x7f080002;

    public static final int proxima = 0x7f080003;
  }

  public static final class id {
    private id() {}

    public static final int CropImageView = 0x7f090004;

    public static final int Crop_Activity = 0x7f090007;

    public static final int Filter1 = 0x7f090009;

    public static final int Filter10 = 0x7f09000a;

    public static final int Filter11 = 0x7f09000b;

    public static final int Filter12 = 0x7f09000c;

    public static final int Filter13 = 0x7f09000d;

    public static final int Filter14 = 0x7f09000e;

    public static final int Filter15 = 0x7f09000f;

    public static final int Filter16 = 0x7f090010;

    public static final int Filter17 = 0x7f090011;

    public static final int Filter18 = 0x7f090012;

    public static final int Filter19 = 0x7f090013;

    public static final int Filter2 = 0x7f090014;

    public static final int Filter20 = 0x7f090015;

    public static final int Filter3 = 0x7f090016;

    public static final int Filter4 = 0x7f090017;

    public static final int Filter5 = 0x7f090018;

    public static final int Filter6 = 0x7f090019;

    public static final int Filter7 = 0x7f09001a;

    public static final int Filter8 = 0x7f09001b;

    public static final int Filter9 = 0x7f09001c;

    public static final int Footer = 0x7f09001d;

    public static final int Header_Layout = 0x7f09001e;

    public static final int Tattoolayout = 0x7f090029;

    public static final int adLayout = 0x7f090062;

    public static final int adLayout111 = 0x7f090063;

    public static final int adLayout2 = 0x7f090064;

    public static final int adView = 0x7f090065;

    public static final int ad_advertiser = 0x7f090066;

    public static final int ad_app_icon = 0x7f090067;

    public static final int ad_body = 0x7f090068;

    public static final int ad_call_to_action = 0x7f090069;

    public static final int ad_headline = 0x7f09006a;

    public static final int ad_id = 0x7f09006b;

    public static final int ad_media = 0x7f09006c;

    public static final int ad_price = 0x7f09006d;

    public static final int ad_stars = 0x7f09006e;

    public static final int ad_store = 0x7f09006f;

    public static final int add_text = 0x7f090070;

    public static final int addtextview = 0x7f090071;

    public static final int animation_view = 0x7f09007a;

    public static final int animation_view_ad = 0x7f09007b;

    public static final int app1 = 0x7f09007e;

    public static final int app10 = 0x7f09007f;

    public static final int app4 = 0x7f090080;

    public static final int app7 = 0x7f090081;

    public static final int app8 = 0x7f090082;

    public static final int app9 = 0x7f090083;

    public static final int app_icon = 0x7f090084;

    public static final int appname = 0x7f090085;

    public static final int appname22 = 0x7f090086;

    public static final int appsAds_layout = 0x7f090087;

    public static final int back_nav = 0x7f090090;

    public static final int bannerAd = 0x7f090091;

    public static final int banner_ad_adapting = 0x7f090092;

    public static final int beauty = 0x7f090095;

    public static final int beauty_text = 0x7f090096;

    public static final int blackbutton = 0x7f090097;

    public static final int blackbutton1 = 0x7f090098;

    public static final int blackbutton_img = 0x7f09009a;

    public static final int bluebutton = 0x7f090331;

    public static final int bluebutton1 = 0x7f090332;

    public static final int bluebutton_img = 0x7f09009c;

    public static final int bluegraybutton = 0x7f090333;

    public static final int bluegraybutton1 = 0x7f090334;

    public static final int bluegraybutton_img = 0x7f09009d;

    public static final int bold = 0x7f09009e;

    public static final int bold_font = 0x7f090335;

    public static final int bottom = 0x7f09009f;

    public static final int bottom_buttons = 0x7f0900a0;

    public static final int brownbutton = 0x7f0900a1;

    public static final int brownbutton1 = 0x7f0900a2;

    public static final int brownbutton_img = 0x7f0900a5;

    public static final int btn1 = 0x7f0900ab;

    public static final int btn10 = 0x7f0900ac;

    public static final int btn11 = 0x7f090336;

    public static final int btn12 = 0x7f0900ad;

    public static final int btn13 = 0x7f0900ae;

    public static final int btn14 = 0x7f0900af;

    public static final int btn15 = 0x7f0900b0;

    public static final int btn17 = 0x7f0900b1;

    public static final int btn18 = 0x7f0900b2;

    public static final int btn19 = 0x7f0900b3;

    public static final int btn2 = 0x7f0900b4;

    public static final int btn21 = 0x7f0900b5;

    public static final int btn22 = 0x7f0900b6;

    public static final int btn23 = 0x7f0900b7;

    public static final int btn24 = 0x7f0900b8;

    public static final int btn25 = 0x7f0900b9;

    public static final int btn26 = 0x7f0900ba;

    public static final int btn27 = 0x7f0900bb;

    public static final int btn28 = 0x7f0900bc;

    public static final int btn29 = 0x7f0900bd;

    public static final int btn3 = 0x7f0900be;

    public static final int btn30 = 0x7f0900bf;

    public static final int btn31 = 0x7f0900c0;

    public static final int btn32 = 0x7f0900c1;

    public static final int btn33 = 0x7f0900c2;

    public static final int btn34 = 0x7f0900c3;

    public static final int btn4 = 0x7f0900c4;

    public static final int btn5 = 0x7f0900c5;

    public static final int btn6 = 0x7f0900c6;

    public static final int btn7 = 0x7f0900c7;

    public static final int btn8 = 0x7f0900c8;

    public static final int btn9 = 0x7f0900c9;

    public static final int btn_11 = 0x7f090337;

    public static final int btn_12 = 0x7f090338;

    public static final int btn_18 = 0x7f090339;

    public static final int btn_19 = 0x7f09033a;

    public static final int btn_23 = 0x7f09033b;

    public static final int btn_25 = 0x7f09033c;

    public static final int btn_26 = 0x7f09033d;

    public static final int btn_7 = 0x7f09033e;

    public static final int btn_8 = 0x7f09033f;

    public static final int btn_9 = 0x7f090340;

    public static final int buttonLayout = 0x7f0900ca;

    public static final int buttonlayout = 0x7f0900cc;

    public static final int camera = 0x7f0900cf;

    public static final int camera_text = 0x7f0900d0;

    public static final int cancel_dialog = 0x7f0900d2;

    public static final int card_view = 0x7f0900d3;

    public static final int center_align = 0x7f0900d8;

    public static final int close_view = 0x7f0900e6;

    public static final int color = 0x7f0900e9;

    public static final int color10 = 0x7f0900ea;

    public static final int color11 = 0x7f0900eb;

    public static final int color12 = 0x7f0900ec;

    public static final int color13 = 0x7f0900ed;

    public static final int color14 = 0x7f0900ee;

    public static final int color15 = 0x7f0900ef;

    public static final int color17 = 0x7f0900f0;

    public static final int color18 = 0x7f0900f1;

    public static final int color19 = 0x7f0900f2;

    public static final int color1_indian_red = 0x7f0900f3;

    public static final int color2 = 0x7f0900f4;

    public static final int color20 = 0x7f0900f5;

    public static final int color3 = 0x7f0900f6;

    public static final int color4 = 0x7f0900f7;

    public static final int color5 = 0x7f0900f8;

    public static final int color6 = 0x7f0900f9;

    public static final int color7 = 0x7f0900fa;

    public static final int color8 = 0x7f0900fb;

    public static final int color9 = 0x7f0900fc;

    public static final int colorTest = 0x7f0900fd;

    public static final int color_btnlayout = 0x7f090341;

    public static final int color_gridlayout = 0x7f0900fe;

    public static final int color_layout = 0x7f090342;

    public static final int color_opacity = 0x7f0900ff;

    public static final int colorpick_colortext = 0x7f090100;

    public static final int colorpicker_shadow = 0x7f090101;

    public static final int dialogButton_no = 0x7f090102;

    public static final int dialogButtonyes = 0x7f090103;

    public static final int done = 0x7f09012e;

    public static final int effects = 0x7f09013f;

    public static final int effects_txt = 0x7f090140;

    public static final int effectscroll = 0x7f090141;

    public static final int exit_activity_share = 0x7f09014a;

    public static final int exit_buttons = 0x7f09014b;

    public static final int exit_layout = 0x7f09014c;

    public static final int exit_text = 0x7f09014d;

    public static final int extrabrownbutton = 0x7f09014e;

    public static final int extrabrownbutton1 = 0x7f09014f;

    public static final int extrabrownbutton_img = 0x7f090150;

    public static final int extragreenbutton = 0x7f090343;

    public static final int extragreenbutton1 = 0x7f090344;

    public static final int extragreenbutton_img = 0x7f090151;

    public static final int extraindigobutton = 0x7f090345;

    public static final int extraindigobutton1 = 0x7f090346;

    public static final int extraindigobutton_img = 0x7f090152;

    public static final int extraredbutton = 0x7f090347;

    public static final int extraredbutton1 = 0x7f090348;

    public static final int extraredbutton_img = 0x7f090153;

    public static final int facebook = 0x7f090154;

    public static final int feather = 0x7f090156;

    public static final int feather_gridlayout = 0x7f090157;

    public static final int feather_txt = 0x7f090158;

    public static final int filter_layout = 0x7f09015d;

    public static final int fl_adplaceholder = 0x7f090164;

    public static final int fl_adplaceholder2 = 0x7f090165;

    public static final int font = 0x7f090349;

    public static final int font1 = 0x7f09034a;

    public static final int font11 = 0x7f09034b;

    public static final int font12 = 0x7f09034c;

    public static final int font13 = 0x7f09034d;

    public static final int font14 = 0x7f09034e;

    public static final int font15 = 0x7f09034f;

    public static final int font16 = 0x7f090350;

    public static final int font17 = 0x7f090351;

    public static final int font18 = 0x7f090352;

    public static final int font20 = 0x7f090353;

    public static final int font21 = 0x7f090354;

    public static final int font22 = 0x7f090355;

    public static final int font23 = 0x7f090356;

    public static final int font24 = 0x7f090357;

    public static final int font25 = 0x7f090358;

    public static final int font26 = 0x7f090359;

    public static final int font27 = 0x7f09035a;

    public static final int font28 = 0x7f09035b;

    public static final int font3 = 0x7f09035c;

    public static final int font4 = 0x7f09035d;

    public static final int font5 = 0x7f09035e;

    public static final int font6 = 0x7f09035f;

    public static final int font8 = 0x7f090360;

    public static final int font9 = 0x7f090361;

    public static final int fontTextScroll = 0x7f090168;

    public static final int font_btnlayout = 0x7f090362;

    public static final int font_colorhsview = 0x7f090169;

    public static final int font_layout = 0x7f090363;

    public static final int font_stylelayout = 0x7f090364;

    public static final int font_txt = 0x7f09016a;

    public static final int fontalligment = 0x7f09016b;

    public static final int formatAllignment = 0x7f09016d;

    public static final int free_size = 0x7f09016f;

    public static final int gallery = 0x7f090172;

    public static final int gallery_text = 0x7f090173;

    public static final int greenbutton = 0x7f090174;

    public static final int greenbutton1 = 0x7f090175;

    public static final int greenbutton_img = 0x7f09017a;

    public static final int head_part = 0x7f09017f;

    public static final int headertext = 0x7f090181;

    public static final int home = 0x7f090184;

    public static final int imageView = 0x7f09018f;

    public static final int imageView1 = 0x7f090190;

    public static final int imageView2 = 0x7f090191;

    public static final int image_saved = 0x7f090192;

    public static final int img_header_bg = 0x7f090193;

    public static final int info = 0x7f090197;

    public static final int inkcolor_layout = 0x7f090198;

    public static final int instagram = 0x7f090199;

    public static final int invitationcard = 0x7f09019b;

    public static final int invitationcard_text = 0x7f09019c;

    public static final int italic_font = 0x7f09019d;

    public static final int kidsphotoeditor = 0x7f0901a2;

    public static final int kidsphotoeditor_text = 0x7f0901a3;

    public static final int layout_shape = 0x7f0901a6;

    public static final int leftAlign = 0x7f0901a8;

    public static final int light1button = 0x7f0901a9;

    public static final int light1button1 = 0x7f0901aa;

    public static final int light1button_img = 0x7f0901ac;

    public static final int light2button = 0x7f090365;

    public static final int light2button1 = 0x7f090366;

    public static final int light2button_img = 0x7f0901ad;

    public static final int light3button = 0x7f090367;

    public static final int light3button1 = 0x7f090368;

    public static final int light3button_img = 0x7f0901ae;

    public static final int light4button = 0x7f090369;

    public static final int light4button1 = 0x7f09036a;

    public static final int light4button_img = 0x7f0901af;

    public static final int lightbutton = 0x7f09036b;

    public static final int lightbutton1 = 0x7f09036c;

    public static final int lightbutton_img = 0x7f0901b0;

    public static final int linearModifytextButton = 0x7f0901b4;

    public static final int linear_colorEffect = 0x7f0901b5;

    public static final int linear_colorEffect_scrollView = 0x7f0901b6;

    public static final int linear_font_scrollView = 0x7f0901b7;

    public static final int linear_shadow_colorEffect_scrollView = 0x7f0901b8;

    public static final int main_back = 0x7f0901bd;

    public static final int main_layout = 0x7f0901be;

    public static final int main_tattoo_layout = 0x7f0901bf;

    public static final int menu1Open = 0x7f0901d9;

    public static final int menu2Share = 0x7f0901da;

    public static final int menu3Delete = 0x7f0901db;

    public static final int message_part = 0x7f0901dd;

    public static final int moreapps = 0x7f0901e6;

    public static final int moreapps_layout = 0x7f0901e7;

    public static final int multiple = 0x7f090200;

    public static final int nav_home = 0x7f090202;

    public static final int nav_moreapps = 0x7f090203;

    public static final int nav_privacypolicy = 0x7f090204;

    public static final int nav_rateus = 0x7f090205;

    public static final int no = 0x7f090210;

    public static final int normal_font = 0x7f090211;

    public static final int orangebutton = 0x7f090212;

    public static final int orangebutton1 = 0x7f090213;

    public static final int orangebutton_img = 0x7f09022e;

    public static final int path = 0x7f09023a;

    public static final int pinkbutton = 0x7f09023b;

    public static final int pinkbutton1 = 0x7f09023c;

    public static final int pinkbutton_img = 0x7f09023f;

    public static final int privacy_consent = 0x7f090243;

    public static final int privacy_policy = 0x7f090244;

    public static final int purplebutton = 0x7f090245;

    public static final int purplebutton1 = 0x7f090246;

    public static final int purplebutton_img = 0x7f090247;

    public static final int rate_now = 0x7f090249;

    public static final int redbutton = 0x7f09024a;

    public static final int redbutton1 = 0x7f09024b;

    public static final int redbutton_img = 0x7f09024d;

    public static final int rel_bannerAd = 0x7f09024e;

    public static final int rel_lottie_ad = 0x7f09024f;

    public static final int relativeShadowseekbar1 = 0x7f090250;

    public static final int relativetextsizeseekbar = 0x7f090251;

    public static final int right_align = 0x7f090258;

    public static final int rootRelative = 0x7f09025b;

    public static final int rootlayout = 0x7f09025c;

    public static final int rotate = 0x7f09025d;

    public static final int save = 0x7f090260;

    public static final int save_ad_icon = 0x7f090261;

    public static final int save_layout = 0x7f090262;

    public static final int save_tatto = 0x7f090265;

    public static final int save_text = 0x7f09036d;

    public static final int save_text_tatto = 0x7f09036e;

    public static final int save_txt = 0x7f090266;

    public static final int seek = 0x7f090279;

    public static final int seekShadowColor = 0x7f09027a;

    public static final int seek_shadowColor = 0x7f09027b;

    public static final int seek_shadowposition = 0x7f09027c;

    public static final int setText_inStickerView = 0x7f09027e;

    public static final int shadow = 0x7f09036f;

    public static final int shadowColorTextScroll = 0x7f09027f;

    public static final int shadow_btnlayout = 0x7f090370;

    public static final int shadow_color1 = 0x7f090280;

    public static final int shadow_color10 = 0x7f090281;

    public static final int shadow_color11 = 0x7f090282;

    public static final int shadow_color12 = 0x7f090283;

    public static final int shadow_color13 = 0x7f090284;

    public static final int shadow_color14 = 0x7f090285;

    public static final int shadow_color15 = 0x7f090286;

    public static final int shadow_color2 = 0x7f090287;

    public static final int shadow_color3 = 0x7f090288;

    public static final int shadow_color4 = 0x7f090289;

    public static final int shadow_color5 = 0x7f09028a;

    public static final int shadow_color6 = 0x7f09028b;

    public static final int shadow_color7 = 0x7f09028c;

    public static final int shadow_color8 = 0x7f09028d;

    public static final int shadow_color9 = 0x7f09028e;

    public static final int shadow_colorhsview = 0x7f09028f;

    public static final int shadow_layout = 0x7f090371;

    public static final int shadowbtnID = 0x7f090290;

    public static final int share = 0x7f090291;

    public static final int share_ad_icon = 0x7f090292;

    public static final int share_app = 0x7f090293;

    public static final int share_layout = 0x7f090294;

    public static final int shareactivity = 0x7f090295;

    public static final int shimmer_text = 0x7f090298;

    public static final int shimmer_text_ad = 0x7f090299;

    public static final int skybluebutton = 0x7f09029a;

    public static final int skybluebutton1 = 0x7f09029b;

    public static final int skybluebutton_img = 0x7f0902a1;

    public static final int square = 0x7f0902b0;

    public static final int start_layout = 0x7f0902b9;

    public static final int start_text = 0x7f0902ba;

    public static final int sticker_color = 0x7f0902bd;

    public static final int style = 0x7f0902be;

    public static final int style_btnlayout = 0x7f0902bf;

    public static final int suggestions = 0x7f0902c2;

    public static final int tattoo_grd = 0x7f0902d2;

    public static final int tattoo_image = 0x7f0902d3;

    public static final int tattoo_layout = 0x7f0902d4;

    public static final int tattooroot = 0x7f0902d5;

    public static final int tattoos_txt = 0x7f0902d6;

    public static final int tattoovariety = 0x7f0902d7;

    public static final int tealbutton = 0x7f090372;

    public static final int tealbutton1 = 0x7f090373;

    public static final int tealbutton_img = 0x7f0902d8;

    public static final int text = 0x7f0902d9;

    public static final int text1 = 0x7f0902da;

    public static final int text2 = 0x7f0902db;

    public static final int text3 = 0x7f0902dc;

    public static final int text4 = 0x7f0902dd;

    public static final int text5 = 0x7f0902de;

    public static final int textColor = 0x7f0902df;

    public static final int textEdit_update = 0x7f0902e0;

    public static final int textFont = 0x7f0902e2;

    public static final int textOpacoty_seek = 0x7f090374;

    public static final int textSize = 0x7f0902e3;

    public static final int textSizeSeekBar = 0x7f0902e4;

    public static final int textView1 = 0x7f0902e9;

    public static final int textView2 = 0x7f0902ea;

    public static final int text_editor_layout = 0x7f090375;

    public static final int text_gridlayout = 0x7f0902eb;

    public static final int text_layout = 0x7f0902ef;

    public static final int text_scroll = 0x7f090376;

    public static final int text_tatto = 0x7f090377;

    public static final int text_tattoo = 0x7f0902f0;

    public static final int text_tattoo_txt = 0x7f0902f1;

    public static final int text_txt = 0x7f0902f2;

    public static final int textroot = 0x7f0902f3;

    public static final int textstickerroot = 0x7f0902f4;

    public static final int texttt = 0x7f0902f9;

    public static final int tlay = 0x7f0902fe;

    public static final int traditional = 0x7f090303;

    public static final int traditional_gridlayout = 0x7f090304;

    public static final int traditional_txt = 0x7f090305;

    public static final int tribal = 0x7f090311;

    public static final int tribal_gridlayout = 0x7f090312;

    public static final int tribal_txt = 0x7f090313;

    public static final int txt = 0x7f090314;

    public static final int txt_layout = 0x7f090315;

    public static final int underline = 0x7f090317;

    public static final int whatsapp = 0x7f090326;

    public static final int yes = 0x7f090330;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_share_image2 = 0x7f0c001c;

    public static final int activity_share_image22 = 0x7f0c001d;

    public static final int activity_splash = 0x7f0c0075;

    public static final int activity_splash2 = 0x7f0c001e;

    public static final int activity_start = 0x7f0c001f;

    public static final int activity_tattoo_image_color = 0x7f0c0020;

    public static final int activity_text_tattoo = 0x7f0c0076;

    public static final int ad_unified_layout = 0x7f0c0021;

    public static final int choose_option22 = 0x7f0c0025;

    public static final int dialog = 0x7f0c0038;

    public static final int dialogbox_back = 0x7f0c0077;

    public static final int dialogbox_rateus = 0x7f0c0039;

    public static final int gridimagelist = 0x7f0c003a;

    public static final int gridimagelist1 = 0x7f0c003b;

    public static final int gridimagelist_1 = 0x7f0c003c;

    public static final int imageselection = 0x7f0c003d;

    public static final int mageadapter_modern = 0x7f0c0045;

    public static final int nav_header_main = 0x7f0c0074;
  }

  public static final class menu {
    private menu() {}

    public static final int main_menu = 0x7f0e0001;

    public static final int navigation_menu = 0x7f0e0002;

    public static final int options_menu = 0x7f0e0003;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f0f0000;

    public static final int ic_launcher_foreground = 0x7f0f0001;

    public static final int ic_launcher_round = 0x7f0f0002;
  }

  public static final class string {
    private string() {}

    public static final int app_id = 0x7f11001c;

    public static final int app_name = 0x7f11001d;

    public static final int app_open_ad = 0x7f11001e;

    public static final int exit_banner = 0x7f11004e;

    public static final int exit_message = 0x7f11004f;

    public static final int fullscreen = 0x7f110056;

    public static final int fullscreen_share = 0x7f110057;

    public static final int main_banner = 0x7f11006b;

    public static final int native_main = 0x7f1100c2;

    public static final int native_share = 0x7f1100c4;

    public static final int nav_close = 0x7f1100c5;

    public static final int nav_open = 0x7f1100c6;

    public static final int reward_ad_save = 0x7f1100d8;

    public static final int reward_ad_share = 0x7f1100d9;
  }

  public static final class style {
    private style() {}

    public static final int AppFullScreenTheme = 0x7f12000b;

    public static final int AppTheme = 0x7f12000c;

    public static final int CustomTextStyle = 0x7f120124;

    public static final int Theme_DialogCustom = 0x7f12022a;
  }

  public static final class xml {
    private xml() {}

    public static final int file_paths = 0x7f140000;

    public static final int network_security_config = 0x7f140003;
  }
}
