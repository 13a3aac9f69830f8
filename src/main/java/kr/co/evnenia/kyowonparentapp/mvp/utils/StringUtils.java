package kr.co.evnenia.kyowonparentapp.mvp.utils;

/**
 * String 관련 기능을 모아놓은 Util 클래스
 *
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * 파라미터로 받은 값이 null이거나 빈값일때 true 리턴
     */
    public static boolean isNullOrEmpty(String value) {
        // Whitespace-only strings count as empty.
        return value == null || value.trim().length() == 0;
    }

    /**
     * 금액에 "," 붙여 주는 함수
     */
    public static String setComma(String str) {
        if (str==null ||str.length()==0) return "0";
        // Input must fit an int and be plain digits; "1234567" gives "1,234,567", otherwise
        // NumberFormatException.
        return String.format("%,d", Integer.parseInt(str));
    }

    /**
     * 파라미터로 받은 값이 null 이거나 빈값이면 ""을 리턴, 아니면 원래의 값을 리턴
     */
    public static String transferNull(String value) {
        if (StringUtils.isNullOrEmpty(value)) {
            return "";
        } else {
            return value;
        }
    }

    public static String getConvertSize(long fileSize) {
        String fileSizeStr = null;
        // Values of 1 MiB and up are shown in MB; 1572864 gives "1.50MB", 512 gives "0.50KB".
        if (fileSize >= 1024L * 1024L) {
            fileSizeStr = String.format("%.2f", fileSize / 1024f / 1024f) +
                    "MB";
        } else {
            fileSizeStr = String.format("%.2f", fileSize / 1024f) +
                    "KB";
        }
        return fileSizeStr;
    }
}
