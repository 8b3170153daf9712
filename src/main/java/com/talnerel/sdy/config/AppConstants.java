/*
 * Holds application-wide values as static fields of one class: nine int constants and many
 * strings, each string produced at class initialization by ConstantDecoder.decode from a pair of
 * byte arrays. Java initializes these fields once, in the order they are written. That order
 * matters because the formatText fields use textValue4 or textValue5 as their format pattern, so
 * those two must be assigned first. Several formatText fields append System.currentTimeMillis(),
 * which fixes their values at the moment the class loads. Callers read the fields directly, and
 * the textValue and formatText fields are not final, so any code can reassign them.
 */
package com.talnerel.sdy.config;

/**
 * Has only static members and declares no constructor, so it gets Java's default public
 * constructor. Reading any field that is not a compile-time constant triggers one-time class
 * initialization, which runs every decode and format call below.
 */
public class AppConstants {

    /**
     * The int fields are compile-time constants, so javac copies their values into each class that
     * reads them. Reading them does not initialize this class, and changing a value here takes
     * effect only after those callers are recompiled.
     */
    public static final int codeNumber1 = 1;

    public static final int codeNumber2 = 2;

    public static final int codeNumber3 = 3;

    public static final int codeNumber4 = 4;

    public static final int codeNumber5 = 5;

    public static final int codeNumber7 = 7;

    public static final int codeNumber8 = 8;

    public static final int codeNumber9 = 9;

    public static final int codeNumber10 = 10;

    /**
     * Decoded strings come from a method call, so unlike the int fields they are not compile-time
     * constants and are read from this class at run time. If decode throws, class initialization
     * fails with ExceptionInInitializerError, and later accesses to the class fail with
     * NoClassDefFoundError.
     */
    public static final String constantText1 = ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String constantText2 = ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String constantText3 = ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String constantText4 = ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String constantText5 = ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String constantText6 = ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String constantText7 = ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String constantText8 = ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String constantText9 = ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String constantText10 = ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String constantText11 = ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String constantText12 = ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String constantText13 = ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String constantText14 = ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String constantText15 = ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String constantText16 = ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String constantText17 = ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String constantText18 = ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String constantText19 = ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String constantText20 = ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String constantText21 = ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String constantText22 = ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String constantText23 = ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String constantText24 = ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String constantText25 = ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String constantText26 = ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String constantText27 = ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String constantText28 = ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String constantText29 = ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String constantText30 = ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String constantText31 = ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String constantText32 = ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String constantText33 = ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    /**
     * The reference is final but the array is zero-length, so every caller shares this one
     * instance and has no element it could change.
     */
    public static final String[] emptyStringList = {};

    /**
     * From here on the string fields are not final, so other code may reassign them after
     * initialization. Values computed from them below are not recomputed when that happens.
     */
    public static String textValue1 = ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static String textValue2 = ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static String textValue3 = ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static String textValue4 = ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static String textValue5 = ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    /**
     * These two fields are assigned literals directly, with no decode step, and like their
     * neighbours they can be reassigned later.
     */
    public static String textValue6 = "";
    public static String textValue7 = "";

    /**
     * Decoded during class initialization, in its turn among the other fields.
     */
    public static String textValue8 = ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    /**
     * The decoded text is the only argument to a format pattern read from textValue4 at
     * initialization time. If the pattern needs more arguments than one, String.format throws
     * MissingFormatArgumentException, which fails class initialization. Surplus arguments are
     * ignored.
     */
    public static String formatText1 = String.format(textValue4, ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    ));

    /**
     * The pattern in textValue5 receives two arguments, each a decoded prefix with the current
     * epoch milliseconds appended as decimal digits, for example a prefix followed by
     * 1700000000000. The two clock reads happen one after the other, so they may differ by a
     * millisecond. The result stays fixed for the life of the loaded class.
     */
    public static String formatText2 = String.format(textValue5, ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    ) + System.currentTimeMillis(), ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    ) + System.currentTimeMillis());

    /**
     * The formatText fields repeat a group of three: one formatted through textValue4, one through
     * textValue5 with timestamps, and one decoded directly, as here.
     */
    public static String formatText3 = ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static String formatText4 = String.format(textValue4, ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    ));

    /**
     * This group repeats the timestamped pattern of formatText2, but its clock reads come later
     * during the same initialization pass, so its numbers can be equal to or greater than those of
     * formatText2.
     */
    public static String formatText5 = String.format(textValue5, ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    ) + System.currentTimeMillis(), ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    ) + System.currentTimeMillis());

    public static String formatText6 = ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static String formatText7 = String.format(textValue4, ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    ));

    public static String formatText8 = String.format(textValue5, ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    ) + System.currentTimeMillis(), ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    ) + System.currentTimeMillis());

    public static String formatText9 = ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static String formatText10 = String.format(textValue4, ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    ));

    public static String formatText11 = String.format(textValue5, ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    ) + System.currentTimeMillis(), ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    ) + System.currentTimeMillis());

    public static String formatText12 = ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static String formatText13 = String.format(textValue4, ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    ));

    public static String formatText14 = String.format(textValue5, ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    ) + System.currentTimeMillis(), ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    ) + System.currentTimeMillis());

    public static String formatText15 = ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static String formatText16 = String.format(textValue4, ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    ));

    public static String formatText17 = String.format(textValue5, ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    ) + System.currentTimeMillis(), ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    ) + System.currentTimeMillis());

    public static String formatText18 = ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static String formatText19 = String.format(textValue4, ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    ));

    public static String formatText20 = String.format(textValue5, ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    ) + System.currentTimeMillis(), ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    ) + System.currentTimeMillis());

    /**
     * Declared between the formatText groups, so it is decoded after formatText20 and before
     * formatText21. Moving a field changes only when its decode runs, not what the formatted
     * fields produce.
     */
    public static String textValue9 = ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    /**
     * Still formats through textValue4. It does not use textValue9, which is declared just above
     * it.
     */
    public static String formatText21 = String.format(textValue4, ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    ));

    public static String formatText22 = String.format(textValue5, ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    ) + System.currentTimeMillis(), ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    ) + System.currentTimeMillis());

    /**
     * Decoded after formatText22, which keeps the pattern of one plain field before each final
     * pair of formatted fields.
     */
    public static String textValue10 = ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static String formatText23 = String.format(textValue4, ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    ));

    /**
     * This is the last field, so its two clock reads are the latest taken during initialization.
     * Any field added after it would see every earlier field already assigned.
     */
    public static String formatText24 = String.format(textValue5, ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    ) + System.currentTimeMillis(), ConstantDecoder.decode(
        new byte[]{},
        new byte[]{}
    ) + System.currentTimeMillis());

}
