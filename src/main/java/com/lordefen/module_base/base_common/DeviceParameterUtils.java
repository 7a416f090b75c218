/*
 * Classifies a printer by the device name string it reports, mostly with String.startsWith prefix
 * tests, and derives per-model settings from that class. Each small is* predicate tests one prefix
 * family, and some fold in others: isA4 also accepts isJD_136 names, isD11 accepts isJD11 names,
 * and isPD_Q2 accepts isJD21 names. The feature methods combine these predicates in if/else
 * chains, where the first matching branch decides. Every method is static and stateless, and
 * deviceInfo must be non-null because each check calls a String method on it.
 */
package com.lordefen.module_base.base_common;

public class DeviceParameterUtils {
    /**
     * True when the name falls in any listed family; through the folded predicates this also
     * covers isJD_136, isJD11 and isJD21 names, while an unrecognised name returns false.
     */
    public static boolean isConnectBl(String deviceInfo) {
        if (isLabel_(deviceInfo)|| isJD_168(deviceInfo)|| isJD_268(deviceInfo) || isJD_328(deviceInfo) || isJD_468(deviceInfo) || isA4(deviceInfo) || isJD_24(deviceInfo)||isD11(deviceInfo)||isBY_C10(deviceInfo)|| isJD_568(deviceInfo)|| isBY_243(deviceInfo)|| isPD_Q2(deviceInfo)||isJD_116(deviceInfo) || isJD_668(deviceInfo)) {
           return true;
        }
        return false;
    }
    public static boolean isPaperSetting(String deviceInfo) {
        if (isJD_168(deviceInfo)||isJD_268(deviceInfo) ||isLabel_(deviceInfo)|| isJD_468(deviceInfo)||isJD_668(deviceInfo) || isJD_328(deviceInfo) || isA4(deviceInfo)||!isD11(deviceInfo)) {//JD-11
            return true;
        }
        return false;
    }

    /**
     * Only an isA4 match yields true. The label-style families and the isD11, isBY_C10, isJD_568,
     * isBY_243 and isPD_Q2 families return false explicitly, and any other name falls through to
     * false.
     */
    public static boolean isPaperType(String deviceInfo) {
        if (isJD_168(deviceInfo)||isJD_268(deviceInfo) ||isLabel_(deviceInfo)|| isJD_468(deviceInfo)||isJD_668(deviceInfo) || isJD_328(deviceInfo)){
            return false;
        }
        if (isA4(deviceInfo)){
            return true;
        }
        if (isD11(deviceInfo) || isBY_C10(deviceInfo)|| isJD_568(deviceInfo) || isBY_243(deviceInfo) || isPD_Q2(deviceInfo)){
            return false;
        }
        return false;
    }

    /**
     * Accepts two families: names with the PD-A4 prefix, which covers every isPD_A4Pro name, and
     * isJD_136 names.
     */
    public static boolean isA4(String deviceInfo) {
        if(deviceInfo.startsWith("PD-A4")){
            return true;
        } else if (isJD_136(deviceInfo)){
            return true;
        }
        return false;
    }

    public static boolean isPD_A4Pro(String deviceInfo){
        if(deviceInfo.startsWith("PD-A4Pro")){
            return true;
        }
        return false;
    }

    public static boolean isJD_136(String deviceInfo){
        if(deviceInfo.startsWith("JD-136")){
            return true;
        }
        return false;
    }

    /**
     * Also true for isJD_24 names, alongside isPD_Q2 (which includes isJD21) and isA4 (which
     * includes isJD_136).
     */
    public static boolean isA4_PDQ2(String deviceInfo){
        if (isPD_Q2(deviceInfo) || isA4(deviceInfo) || isJD_24(deviceInfo)){
            return true;
        }
        return false;
    }

    public static boolean isA4_PDQ2_JD11(String deviceInfo){
        if (isPD_Q2(deviceInfo) || isA4(deviceInfo)|| isD11(deviceInfo) || isJD11(deviceInfo)){
            return true;
        }
        return false;
    }

    /**
     * Returns 8 or 12 for known families and 0 for any other name. The first matching branch wins:
     * a PD-A4Pro name also satisfies isA4, which would give 8, but the contains test runs first
     * and gives 12. An isJD_116 name also gets 12, and a JD-136 name reaches only the isA4 branch
     * and gets 8.
     */
    public static float deviceConversionRatio(String deviceInfo){
        float ratio = 0;
        if(isJD_168(deviceInfo)){
            ratio = 8;
        } else if (isJD_116(deviceInfo)) {
            ratio = 12;
        }else if(isJD_268(deviceInfo)||isJD_328(deviceInfo)||isJD_468(deviceInfo)|| isJD_668(deviceInfo)){
            ratio = 8;
        }else if(deviceInfo.contains("PD-A4Pro")) {  //A4-Pro
            ratio = 12;
        } else if (isA4(deviceInfo) || isD11(deviceInfo) || isBY_C10(deviceInfo) || isJD_568(deviceInfo) || isBY_243(deviceInfo) || isPD_Q2(deviceInfo) || isJD_24(deviceInfo)){
            ratio = 8;
        }
        return ratio;
    }

    /**
     * Maps a full name to a fixed short model code and returns an empty string when no branch
     * matches. Folded families take the code of their branch: a JD-11_ name yields JD-11, a JD-21
     * name yields PD-Q2, and a JD-136 name yields PD-A4.
     */
    public static String deviceAbbreviation(String deviceInfo){
        String shortStr = "";
        if(isJD_168(deviceInfo)){
            shortStr = "JD-168";
        }else if(isJD_116(deviceInfo)){
            shortStr = "JD-116";
        }else if(isJD_268(deviceInfo)){
            shortStr = "JD-268";
        }else if(isJD_328(deviceInfo)){
            shortStr = "JD-328";
        }else if(isJD_468(deviceInfo)) {
            shortStr = "JD-468";
        }else if (isJD_668(deviceInfo)){
            shortStr = "JD-668";
        }else if(deviceInfo.contains("PD-A4Pro")) {  //A4-Pro
            shortStr = "PD-A4";
        }else if(isA4(deviceInfo)){
            shortStr = "PD-A4";
        }else if(isD11(deviceInfo)){
            shortStr = "JD-11";
        }else if(isBY_C10(deviceInfo)) {  //BY-C10
            shortStr = "BY-C10";
        } else if(isJD_568(deviceInfo)){  //JD-568
            shortStr = "JD-568";
        }else if(isBY_243(deviceInfo)) {  //BY-243
            shortStr = "BY-243";
        }else if(isPD_Q2(deviceInfo)) {  //PD-Q2
            shortStr = "PD-Q2";
        }else if(isJD_24(deviceInfo)) {  //JD-24
            shortStr = "JD-24";
        }
        return shortStr;
    }

    /**
     * The label-style families are rejected first, so they return false whatever the later
     * compound test would give.
     */
    public static boolean isShowBattery(String deviceInfo){
        if(isJD_168(deviceInfo) || isJD_268(deviceInfo) ||isLabel_(deviceInfo)|| isJD_468(deviceInfo)||isJD_668(deviceInfo) || isJD_328(deviceInfo)){
            return false;
        } else if (isA4(deviceInfo)||isJD_116(deviceInfo)||isD11(deviceInfo) || !isBY_C10(deviceInfo)
                && (isJD_568(deviceInfo) || !isBY_243(deviceInfo)
                && (isPD_Q2(deviceInfo) || isJD_24(deviceInfo)))) {
            return true;
        }
        return false;
    }

    /**
     * Branch order settles overlaps: isA4, isJD_116 and isD11 are tested before isBY_C10, so a
     * name that matches isD11 and also contains the BY-C10 marker is reported as not small. Names
     * in no listed family return false.
     */
    public static boolean isSmallInches(String deviceInfo){
        if (isJD_168(deviceInfo) ||isJD_268(deviceInfo) ||isLabel_(deviceInfo)|| isJD_468(deviceInfo)||isJD_668(deviceInfo) || isJD_328(deviceInfo)){
            return true;
        }else if (isA4(deviceInfo)||isJD_116(deviceInfo)|| isD11(deviceInfo)){
            return false;
        }else if (isBY_C10(deviceInfo) || isJD_568(deviceInfo)){
            return true;
        }else {
            return false;
        }
    }


    /**
     * The D11 prefix test needs a trailing space, so the hyphenated or spaced pro variants are
     * caught only by the contains checks, which match anywhere in the name. JD-11_ names are
     * accepted as well.
     */
    public static boolean isD11(String deviceInfo){
        if(deviceInfo.startsWith("D11 ")){
            return true;
        }
        if(deviceInfo.contains("D11-pro")||deviceInfo.contains("D11 pro")){
            return true;
        }
        if(isJD11(deviceInfo)){
            return true;
        }

        if(isJD11(deviceInfo)){
            return true;
        }
        return false;
    }

    // JD-11
    public static boolean isJD11(String deviceInfo){
        // The underscore keeps this from matching JD-116 names, which share the first five
        // characters.
        if(deviceInfo.startsWith("JD-11_")){
            return true;
        }
        return false;
    }

    // JD-21
    public static boolean isJD21(String deviceInfo){
        if(deviceInfo.startsWith("JD-21")){
            return true;
        }
        return false;
    }

    // JD-116
    public static boolean isJD_116(String deviceInfo){
        if(deviceInfo.startsWith("JD-116")){
            return true;
        }
        return false;
    }

    /**
     * Unlike most predicates here, this accepts the marker anywhere in the name because of the
     * contains check.
     */
    public static boolean isBY_C10(String deviceInfo){
        if(deviceInfo.startsWith("BY-C10")){
            return true;
        }
        if(deviceInfo.contains("BY-C10")){
            return true;
        }
        return false;
    }
    // Label_
    public static boolean isLabel_(String deviceInfo){
        if(deviceInfo.startsWith("Label_")){
            return true;
        }
        return false;
    }
    // JD-168
    public static boolean isJD_168(String deviceInfo){
        if(deviceInfo.startsWith("JD-168")){
            return true;
        }
        return false;
    }
// JD-268
    public static boolean isJD_268(String deviceInfo){
        if(deviceInfo.startsWith("JD-268")){
            return true;
        }

        return false;
    }

    public static boolean isJD_328(String deviceInfo){
        if(deviceInfo.startsWith("JD-328")){
            return true;
        }
        return false;
    }

    public static boolean isJD_468(String deviceInfo){
        if(deviceInfo.startsWith("JD-468")){
            return true;
        }
        return false;
    }

    public static boolean isJD_668(String deviceInfo){
        if(deviceInfo.startsWith("JD-668")){
            return true;
        }
        return false;
    }

    public static boolean isJD_568(String deviceInfo){
        if(deviceInfo.startsWith("JD-568")){
            return true;
        }
        return false;
    }

    // BY-243
    public static boolean isBY_243(String deviceInfo){
        if(deviceInfo.startsWith("BY-243")){
            return true;
        }
        return false;
    }

    // PD-Q2
    public static boolean isPD_Q2(String deviceInfo){
        // isJD21 names count as this family, which is how they reach the PD-Q2 branches in the
        // feature methods.
        if(deviceInfo.startsWith("PD-Q2")){
            return true;
        }
        if(isJD21(deviceInfo)){
            return true;
        }
        return false;
    }

    // JD-21
    public static boolean isJD_21(String deviceInfo){
        if(deviceInfo.startsWith("JD-21")){
            return true;
        }
        return false;
    }

    // JD-24
    public static boolean isJD_24(String deviceInfo){
        if(deviceInfo.startsWith("JD-24")){
            return true;
        }
        return false;
    }
}
