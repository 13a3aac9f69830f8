/*
 * Holds the app-wide string and integer constants that other classes share as preference keys,
 * intent-extra keys, request and result codes, menu indices, broadcast actions, content-base
 * identifiers and external links. Nothing here has behavior. Each value only works if the writer
 * and the reader of a preference, extra or broadcast use the same constant, so changing a string
 * value cuts off anything stored or sent under the old one. In this document,
 * MyFirebaseMessagingService and MyJobIntentService use TITLE and
 * BROADCAST_MESSAGE_PUSH_TOKEN_RECEIVED.
 */
package kr.co.evnenia.kyowonparentapp.mvp.config;

public class C {
    public static final String PREF_KEY = "pref";

    /**
     * Preference keys; stored values persist across launches, so renaming a key string leaves
     * earlier data unreachable under the new name.
     */
    public static final String PREF_KEY_USER_ID_SAVE = "pref_key_user_id_save";
    public static final String PREF_KEY_AUTO_LOGIN = "pref_key_auto_login";
    public static final String PREF_KEY_PUSH = "pref_key_push";
    public static final String PREF_KEY_AUTO_PUSH = "pref_key_auto_push";

    public static final String PREF_KEY_LOGIN_USER_INFO = "pref_key_login_user_info";
    public static final String PREF_KEY_LOGIN_USER_ID = "pref_key_login_user_id";
    public static final String PREF_KEY_LOGIN_USER_NO = "pref_key_login_user_no";
    public static final String PREF_KEY_LOGIN_USER_DATA = "pref_key_login_user_data";
    public static final String PREF_KEY_EVNENIA_USER_NO = "pref_key_evnenia_user_no";
    public static final String PREF_KEY_LOGIN_USER_NM = "pref_key_login_user_nm";
    public static final String PREF_KEY_COMMON_URL = "pref_key_common_url";

    /**
     * The values 1000, 1002, 1004 and 1005 are reused below by REQUEST_HOME, REQUEST_PERMISSION,
     * REQUEST_NEWS and REQUEST_LOCATION, so code that compares one received value against both
     * constants of such a pair cannot tell them apart.
     */
    public static final int ACTIVITY_RESULT_QRCODE = 1000;
    public static final int ACTIVITY_RESULT_INTEGRATION = 1002;
    public static final int ACTIVITY_RESULT_VIDEO_CAPTURE = 1004; // 비디오
    public static final int ACTIVITY_RESULT_VIEWER_ACT = 1005; // 로컬파일 다운로드 후 뷰어

    /**
     * Intent extra keys; the string value, not the constant name, links putExtra to the matching
     * read, and the mix of lower- and upper-case values means similar-looking keys are different
     * strings.
     */
    public static final String INTENT_KEY_JOIN_URL = "intent_key_join_url";
    public static final String INTENT_KEY_COMM_URL = "intent_key_comm_url";
    public static final String INTENT_KEY_LOGIN_URL = "intent_key_login_url";
    public static final String INTENT_KEY_USER_POSITION = "intent_key_user_position";
    public static final String INTENT_KEY_USER_NAME = "intent_key_user_name";
    public static final String INTENT_KEY_USER_ID = "intent_key_user_id";
    public static final String INTENT_KEY_EMAIL_SAVE = "INTENT_KEY_EMAIL_SAVE";
    public static final String INTENT_KEY_AUTO_LOGIN = "INTENT_KEY_AUTO_LOGIN";

    public static final String INTENT_KEY_TITLE = "INTENT_KEY_TITLE"; // 공통 타이틀

    public static final String INTENT_KEY_URL = "INTENT_KEY_URL";

    public static final String INTENT_KEY_FULL_POPUP_TYPE = "INTENT_KEY_FULL_POPUP_TYPE";
    public static final String INTENT_KEY_FULL_POPUP_CHILD_INFO = "intent_key_full_popup_child_info";   // 전면 팝업 자녀정보
    public static final String INTENT_KEY_FULL_POPUP_SERVICE_INFO = "INTENT_KEY_FULL_POPUP_SERVICE_INFO"; // 전면 팝업 서비스 정보

    /**
     * Main-screen view types are the strings "1" and "2", so they must be compared with equals
     * rather than parsed or compared by reference.
     */
    public static final String MAIN_VIEWTYPE_OPEN = "1";
    public static final String MAIN_VIEWTYPE_LOCK = "2";


    public static final String PREF_STORE_VERSION = "pref_store_version";
    public static final String APP_VERSION_MANDATORY = "MANDATORY";
    public static final String APP_VERSION_OPTIONAL = "OPTIONAL";

    /**
     * Success is the string "0", not an int, so it matches only a string field holding exactly
     * that text.
     */
    public static final String SUCCESS = "0";

    public static final String ANDROID = "ANDROID";

    public static final int REQUEST_HOME = 1000;
    public static final int REQUEST_HOME_MEMBERSHIP = 1001;
    public static final int REQUEST_LOGIN = 1003;

    /**
     * Result codes 100 to 102 sit apart from the 1000-range request codes above.
     */
    public static final int RESULT_HOME = 100;
    public static final int RESULT_POP = 101;
    public static final int RESULT_RELOAD = 102;

    public static final String TITLE = "title";
    /**
     * Content-base identifiers match case-sensitively, so kidspen and kidsPlus, or yschool and
     * yschoolPlus, are distinct values.
     */
    public static final String REMOTE = "remote"; //원격
    public static final String KIDS_PEN = "kidspen"; //키즈펜 베이스
    public static final String NURI_PEN = "nuripen"; //누리펜 베이스
    public static final String AINURIKIDS = "ainurikids"; //에이아이누리플러스 베이스
    public static final String AIREDPEN = "airedpen"; //스마트레드펜 베이스
    public static final String KIDS_PEN_PLUS = "kidsPlus"; //키즈펜 베이스(교재많음)
    public static final String NURI_PLUS = "nuriPlus"; //누리펜 베이스(교재많음)
    public static final String FREESAM = "freesam"; // 프리셈 베이스
    public static final String FREESAM_PLUS = "freesamPlus"; //프리셈 베이스(교재많음)
    public static final String LITERACY = "literacy"; // 독서신문 베이스
    public static final String YSCHOOL = "yschool"; //워킹스쿨 베이스
    public static final String YSCHOOLA = "yschoola"; //워킹스쿨 베이스
    public static final String YSCHOOLB = "yschoolb"; //워킹스쿨 베이스
    public static final String YSCHOOLC = "yschoolc"; //워킹스쿨 베이스
    public static final String YSCHOOLD = "yschoold"; //워킹스쿨 베이스
    public static final String YSCHOOL_PLUS = "yschoolPlus"; //워킹스쿨 베이스(교재 많음)
    public static final String SAFE = "safe"; //안전관련 베이스
    public static final String RPMATH = "rpmath";
    public static final String JULA = "jula";
    public static final String NURITOCK = "nuritock";
    public static final String DOYOSE = "doyose";
    public static final String DOYOSE_CHI = "doyose_chinese";

    /**
     * Menu indices run from 0 through 11 without gaps; the REQUEST_* codes later in this block
     * start at 1002 and are unrelated to them.
     */
    public static final int MENU_NEWS = 0;
    public static final int MENU_STATE = 1;
    public static final int MENU_NOTI = 2;
    public static final int MENU_FAQ = 3;
    public static final int MENU_QR = 4;
    public static final int MENU_MODIFY = 5;
    public static final int MENU_STATE_DETAIL = 6;
    public static final int MENU_STATE_COMMUNE = 7;
    public static final int MENU_STATE_WRITE_CHOICE = 8;
    public static final int MENU_STATE_AUDIO_RECORD = 9;
    public static final int MENU_STATE_RECORD_PREVIEW = 10;
    public static final int MENU_FINISH = 11;
    public static final int REQUEST_PERMISSION = 1002;
    public static final int REQUEST_NEWS = 1004;
    public static final int REQUEST_LOCATION = 1005;
    public static final int REQUEST_GOOGLE_PLAY_SERVICES = 1006;
    public static final int REQUEST_SETTING_LOCATION = 1007;
    public static final int REQUEST_PERMISSION_QR_SCANNER = 1008;

    public static final String INTENT_KEY_PERMISSION = "INTENT_KEY_PERMISSION";
    public static final String INTENT_KEY_STATUS_EDIT_TYPE = "INTENT_KEY_STATUS_EDIT_TYPE";
    public static final String INTENT_KEY_PERMISSION_NM = "INTENT_KEY_PERMISSION_NM";

    public static final String PREF_KEY_PERMISSION = "PREF_KEY_PERMISSION";

    public static final String URL_DOYOSE_BLOG = "https://blog.naver.com/sample_blog_a";
    public static final String URL_DOYOSE_YOUTUBE = "https://www.youtube.com/sample_channel_a/";
    public static final String URL_DOYOSE_INSTAGLAM = "https://www.instagram.com/sample_account_a";

    public static final String URL_DOYOSE_CHINESE_BLOG = "https://blog.naver.com/sample_blog_b";
    public static final String URL_DOYOSE_CHINESE_YOUTUBE = "https://www.youtube.com/channel/SAMPLE_CHANNEL_ID_B";
    /**
     * Holds the same address as URL_DOYOSE_INSTAGLAM.
     */
    public static final String URL_DOYOSE_CHINESE_INSTAGLAM = "https://www.instagram.com/sample_account_a";

    public static final String URL_SCIENCE_YOUTUBE = "https://www.youtube.com/channel/SAMPLE_CHANNEL_ID_C";
    public static final String URL_EDU_YOUTUBE = "https://www.youtube.com/user/sample_user_d";
    public static final String URL_EDU_INSTAGLAM = "https://www.instagram.com/sample_account_e";

    public static final String URL_SMART_REDPEN_YOUTUBE = "https://www.youtube.com/channel/SAMPLE_CHANNEL_ID_F/featured";
    public static final String URL_SMART_REDPEN_INSTAGLAM = "https://www.instagram.com/sample_account_g/";

    /**
     * Yes and no are stored as the full words YES and NO, so a value of Y or N would match
     * neither.
     */
    public static final String VALUE_Y = "YES";
    public static final String VALUE_N = "NO";

    public static final String PREF_KEY_PUSH_KEY_REGISTERED= "PREF_KEY_PUSH_KEY_REGISTERED";
    public static final String PREF_KEY_NOTIFICATION_CHANNEL_REGISTERED = "PREF_KEY_NOTIFICATION_CHANNEL_REGISTERED";

    /**
     * Broadcast actions are matched by exact string; MyFirebaseMessagingService sends the token
     * action with a pushToken extra, limited to this app's package.
     */
    public static final String BROADCAST_MESSAGE_PUSH_TOKEN_RECEIVED = "kr.co.evnenia.smartmom2.broadcastreceiver.push.tokenreceived";
    public static final String BROADCAST_MESSAGE_LOGIN_STATE_CHANGED = "kr.co.evnenia.smartmom2.broadcastreceiver.loginstate";

    /**
     * Service-info type codes are the single letters M and T, compared as strings.
     */
    public static final String SERVICE_INFO_TYPE_MAIN = "M"; // 전면 팝업 서비스
    public static final String SERVICE_INFO_TYPE_TOTAL = "T"; // 전면 팝업 불러오기

    public static final String INTENT_KEY_IS_FIND_CENTER = "intent_key_is_find_center";
}
