/*
 * Maps 169 dimension resource names to int identifiers: 140 dp_size_ fields followed by 29
 * sp_size_ fields. Each value is an identifier, not a size. Resources.getDimension,
 * getDimensionPixelSize or getDimensionPixelOffset turn it into a pixel amount for the current
 * display at runtime. The identifiers in each group form one unbroken run of consecutive values.
 * The number in a field's name says nothing about where its identifier falls in that run.
 */
package com.tt.txjsq;

public final class R$dimen {
  /**
   * This is the lowest identifier of the dp group. The fields are static final int literals, so
   * Java copies their values into every class that reads them, and a changed value here reaches
   * callers only after those callers are recompiled.
   */
  public static final int dp_size_0 = 0x7f060096;

  public static final int dp_size_0_5 = 0x7f060097;

  public static final int dp_size_1 = 0x7f060098;

  /**
   * dp_size_10 holds 0x7f060099, while dp_size_2 further down holds 0x7f0600ba. Identifiers follow
   * the text order of the names, so comparing two identifiers does not tell which dimension is
   * larger.
   */
  public static final int dp_size_10 = 0x7f060099;

  public static final int dp_size_100 = 0x7f06009a;

  public static final int dp_size_105 = 0x7f06009b;

  public static final int dp_size_106 = 0x7f06009c;

  public static final int dp_size_108 = 0x7f06009d;

  public static final int dp_size_11 = 0x7f06009e;

  public static final int dp_size_110 = 0x7f06009f;

  /**
   * Sits at 0x7f0600a0, between dp_size_110 and dp_size_111, following the same text ordering as
   * its neighbours.
   */
  public static final int dp_size_110_5 = 0x7f0600a0;

  public static final int dp_size_111 = 0x7f0600a1;

  public static final int dp_size_112 = 0x7f0600a2;

  public static final int dp_size_115 = 0x7f0600a3;

  public static final int dp_size_116 = 0x7f0600a4;

  public static final int dp_size_118 = 0x7f0600a5;

  public static final int dp_size_12 = 0x7f0600a6;

  public static final int dp_size_120 = 0x7f0600a7;

  public static final int dp_size_125 = 0x7f0600a8;

  public static final int dp_size_13 = 0x7f0600a9;

  public static final int dp_size_130 = 0x7f0600aa;

  public static final int dp_size_133 = 0x7f0600ab;

  public static final int dp_size_14 = 0x7f0600ac;

  public static final int dp_size_140 = 0x7f0600ad;

  public static final int dp_size_15 = 0x7f0600ae;

  public static final int dp_size_150 = 0x7f0600af;

  public static final int dp_size_152 = 0x7f0600b0;

  public static final int dp_size_155 = 0x7f0600b1;

  public static final int dp_size_157 = 0x7f0600b2;

  public static final int dp_size_16 = 0x7f0600b3;

  public static final int dp_size_17 = 0x7f0600b4;

  public static final int dp_size_170 = 0x7f0600b5;

  public static final int dp_size_18 = 0x7f0600b6;

  public static final int dp_size_180 = 0x7f0600b7;

  public static final int dp_size_19 = 0x7f0600b8;

  public static final int dp_size_192 = 0x7f0600b9;

  /**
   * Its identifier, 0x7f0600ba, is 33 above dp_size_10's 0x7f060099, because every dp_size_1 name
   * comes before it.
   */
  public static final int dp_size_2 = 0x7f0600ba;

  public static final int dp_size_20 = 0x7f0600bb;

  public static final int dp_size_200 = 0x7f0600bc;

  public static final int dp_size_21 = 0x7f0600bd;

  public static final int dp_size_211 = 0x7f0600be;

  public static final int dp_size_22 = 0x7f0600bf;

  public static final int dp_size_23 = 0x7f0600c0;

  public static final int dp_size_230 = 0x7f0600c1;

  public static final int dp_size_24 = 0x7f0600c2;

  public static final int dp_size_25 = 0x7f0600c3;

  public static final int dp_size_250 = 0x7f0600c4;

  public static final int dp_size_26 = 0x7f0600c5;

  public static final int dp_size_27 = 0x7f0600c6;

  public static final int dp_size_270 = 0x7f0600c7;

  public static final int dp_size_28 = 0x7f0600c8;

  public static final int dp_size_285 = 0x7f0600c9;

  public static final int dp_size_29 = 0x7f0600ca;

  public static final int dp_size_290 = 0x7f0600cb;

  public static final int dp_size_3 = 0x7f0600cc;

  public static final int dp_size_30 = 0x7f0600cd;

  public static final int dp_size_300 = 0x7f0600ce;

  public static final int dp_size_31 = 0x7f0600cf;

  public static final int dp_size_316 = 0x7f0600d0;

  public static final int dp_size_32 = 0x7f0600d1;

  public static final int dp_size_33 = 0x7f0600d2;

  public static final int dp_size_34 = 0x7f0600d3;

  public static final int dp_size_345 = 0x7f0600d4;

  public static final int dp_size_35 = 0x7f0600d5;

  public static final int dp_size_36 = 0x7f0600d6;

  public static final int dp_size_37 = 0x7f0600d7;

  public static final int dp_size_38 = 0x7f0600d8;

  public static final int dp_size_39 = 0x7f0600d9;

  public static final int dp_size_4 = 0x7f0600da;

  public static final int dp_size_40 = 0x7f0600db;

  public static final int dp_size_400 = 0x7f0600dc;

  public static final int dp_size_41 = 0x7f0600dd;

  public static final int dp_size_42 = 0x7f0600de;

  public static final int dp_size_420 = 0x7f0600df;

  public static final int dp_size_43 = 0x7f0600e0;

  public static final int dp_size_44 = 0x7f0600e1;

  public static final int dp_size_45 = 0x7f0600e2;

  public static final int dp_size_46 = 0x7f0600e3;

  public static final int dp_size_47 = 0x7f0600e4;

  public static final int dp_size_48 = 0x7f0600e5;

  public static final int dp_size_480 = 0x7f0600e6;

  public static final int dp_size_49 = 0x7f0600e7;

  /**
   * dp_size_5, at 0x7f0600e8, comes after dp_size_49 and before dp_size_50, another case where
   * text order puts a single digit among two-digit names.
   */
  public static final int dp_size_5 = 0x7f0600e8;

  public static final int dp_size_50 = 0x7f0600e9;

  public static final int dp_size_500 = 0x7f0600ea;

  public static final int dp_size_51 = 0x7f0600eb;

  public static final int dp_size_52 = 0x7f0600ec;

  public static final int dp_size_53 = 0x7f0600ed;

  public static final int dp_size_54 = 0x7f0600ee;

  public static final int dp_size_55 = 0x7f0600ef;

  public static final int dp_size_56 = 0x7f0600f0;

  public static final int dp_size_57 = 0x7f0600f1;

  public static final int dp_size_58 = 0x7f0600f2;

  public static final int dp_size_59 = 0x7f0600f3;

  public static final int dp_size_6 = 0x7f0600f4;

  public static final int dp_size_60 = 0x7f0600f5;

  public static final int dp_size_61 = 0x7f0600f6;

  public static final int dp_size_62 = 0x7f0600f7;

  public static final int dp_size_63 = 0x7f0600f8;

  public static final int dp_size_64 = 0x7f0600f9;

  public static final int dp_size_65 = 0x7f0600fa;

  public static final int dp_size_66 = 0x7f0600fb;

  public static final int dp_size_67 = 0x7f0600fc;

  public static final int dp_size_68 = 0x7f0600fd;

  public static final int dp_size_69 = 0x7f0600fe;

  /**
   * dp_size_7 is 0x7f0600ff. The next identifier, 0x7f060100, belongs to dp_size_7_5, which is
   * declared further down, not to dp_size_70 on the following line.
   */
  public static final int dp_size_7 = 0x7f0600ff;

  public static final int dp_size_70 = 0x7f060101;

  public static final int dp_size_71 = 0x7f060102;

  public static final int dp_size_72 = 0x7f060103;

  public static final int dp_size_73 = 0x7f060104;

  public static final int dp_size_74 = 0x7f060105;

  public static final int dp_size_75 = 0x7f060106;

  public static final int dp_size_76 = 0x7f060107;

  public static final int dp_size_77 = 0x7f060108;

  public static final int dp_size_78 = 0x7f060109;

  public static final int dp_size_79 = 0x7f06010a;

  /**
   * Declared after dp_size_79 but numbered between dp_size_7 and dp_size_70, so this one field
   * breaks the match between declaration order and identifier order. Code must look fields up by
   * name and never by stepping through values.
   */
  public static final int dp_size_7_5 = 0x7f060100;

  public static final int dp_size_8 = 0x7f06010b;

  public static final int dp_size_80 = 0x7f06010c;

  public static final int dp_size_81 = 0x7f06010d;

  public static final int dp_size_82 = 0x7f06010e;

  public static final int dp_size_83 = 0x7f06010f;

  public static final int dp_size_84 = 0x7f060110;

  public static final int dp_size_85 = 0x7f060111;

  public static final int dp_size_86 = 0x7f060112;

  public static final int dp_size_87 = 0x7f060113;

  public static final int dp_size_88 = 0x7f060114;

  public static final int dp_size_89 = 0x7f060115;

  public static final int dp_size_9 = 0x7f060116;

  public static final int dp_size_90 = 0x7f060117;

  public static final int dp_size_91 = 0x7f060118;

  public static final int dp_size_92 = 0x7f060119;

  public static final int dp_size_93 = 0x7f06011a;

  public static final int dp_size_94 = 0x7f06011b;

  public static final int dp_size_95 = 0x7f06011c;

  public static final int dp_size_96 = 0x7f06011d;

  public static final int dp_size_960 = 0x7f06011e;

  public static final int dp_size_97 = 0x7f06011f;

  public static final int dp_size_98 = 0x7f060120;

  /**
   * Highest dp identifier, 0x7f060121. It is 0x8B steps above 0x7f060096, which matches the 140 dp
   * fields when counting from zero.
   */
  public static final int dp_size_99 = 0x7f060121;

  /**
   * The sp group starts at 0x7f0602c8, well above the dp group's top of 0x7f060121, and no field
   * in this class holds a value between the two groups.
   */
  public static final int sp_size_10 = 0x7f0602c8;

  public static final int sp_size_11 = 0x7f0602c9;

  public static final int sp_size_12 = 0x7f0602ca;

  public static final int sp_size_13 = 0x7f0602cb;

  public static final int sp_size_14 = 0x7f0602cc;

  public static final int sp_size_15 = 0x7f0602cd;

  public static final int sp_size_16 = 0x7f0602ce;

  public static final int sp_size_17 = 0x7f0602cf;

  public static final int sp_size_18 = 0x7f0602d0;

  public static final int sp_size_19 = 0x7f0602d1;

  public static final int sp_size_20 = 0x7f0602d2;

  public static final int sp_size_21 = 0x7f0602d3;

  public static final int sp_size_22 = 0x7f0602d4;

  public static final int sp_size_23 = 0x7f0602d5;

  public static final int sp_size_24 = 0x7f0602d6;

  public static final int sp_size_25 = 0x7f0602d7;

  /**
   * sp_size_29 is 0x7f0602d8, directly after sp_size_25's 0x7f0602d7. There is no sp_size_26
   * through 28, so consecutive identifiers do not mean consecutive sizes.
   */
  public static final int sp_size_29 = 0x7f0602d8;

  public static final int sp_size_30 = 0x7f0602d9;

  public static final int sp_size_32 = 0x7f0602da;

  public static final int sp_size_34 = 0x7f0602db;

  public static final int sp_size_35 = 0x7f0602dc;

  public static final int sp_size_36 = 0x7f0602dd;

  public static final int sp_size_37 = 0x7f0602de;

  public static final int sp_size_40 = 0x7f0602df;

  public static final int sp_size_42 = 0x7f0602e0;

  public static final int sp_size_45 = 0x7f0602e1;

  public static final int sp_size_46 = 0x7f0602e2;

  public static final int sp_size_55 = 0x7f0602e3;

  /**
   * Declared last and holding the highest sp identifier, 0x7f0602e4, because sp_size_9 sorts after
   * sp_size_55 as text. The sp group spans 29 fields from 0x7f0602c8.
   */
  public static final int sp_size_9 = 0x7f0602e4;

  /**
   * The empty private constructor keeps the class from being instantiated; every field is static,
   * so no instance is needed.
   */
  private R$dimen() {
  }
}
