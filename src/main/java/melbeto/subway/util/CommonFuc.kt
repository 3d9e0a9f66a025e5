/*
 * Helpers for the subway screens: Base64 of UTF-8 text, HTML to styled text on any Android API
 * level, and mapping a line id plus a region number to a line name or to four drawable resource
 * ids. getSubwayLineNm and getSubwayLine take the same line ids and the same ConstCommon region
 * numbers, but each keeps its own table, so an id can have a name and still get no drawables. The
 * class holds no state, so its methods can be called in any order. An unknown id or region gives
 * an empty string or an all-zero array rather than an exception.
 */
package melbeto.subway.util

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Base64
import melbeto.subway.R
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

/**
 * 기능별 메소드
 */
class CommonFuc {

    /**
     * 문자열 base64 인코딩
     *
     * @param text
     * @return 인코딩 된 문자열
     */
    @Throws(UnsupportedEncodingException::class)
    fun base64(text: String): String {
        // UTF-8 takes three bytes for each Hangul syllable, so "1호선" becomes 1 + 3 + 3 = 7 bytes
        // before encoding.
        val data = text.toByteArray(Charset.forName("UTF-8"))
        // With Base64.DEFAULT the output is wrapped at 76 characters and ends with a newline, so
        // "abc" encodes to "YWJj\n", not "YWJj".
        return Base64.encodeToString(data, Base64.DEFAULT)
    }

    /**
     * API level이 다를경우 분리하는 기능
     *
     * @param source
     * @return 가공 된 문자열
     */
    fun fromHtml(source: String?): Spanned {
        // The one-argument Html.fromHtml is deprecated from API 24 (N) and the flagged form exists
        // only from then, so the branch is picked at run time by the device's API level.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Html.fromHtml(source);
        } else{
            // FROM_HTML_MODE_LEGACY separates block elements with two newlines, which matches the
            // older one-argument form, so text looks the same on both branches.
            Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        }
    }

    /**
     * 노선명 가져오기
     *
     * @param lineId 노선 아이디
     * @param regionNum  지역 번호
     */
    fun getSubwayLineNm(lineId: String, regionNum: Int): String {
        // The match is exact and case-sensitive, and the first equal branch wins, so "k" or " K"
        // falls through to the empty string.
        return when {
            lineId == "1"   -> "1호선"
            lineId == "2"   -> "2호선"
            lineId == "3"   -> "3호선"
            lineId == "4"   -> "4호선"
            // Only ids "5" and "6" depend on the region, and only REGION_NM_BUSAN changes them:
            // ("5", 5002) gives "동해선", while ("5", 5001) or ("5", 5003) gives "5호선".
            lineId == "5"   ->  if(regionNum == ConstCommon.REGION_NM_BUSAN) "동해선" else "5호선"
            lineId == "6"   ->  if(regionNum == ConstCommon.REGION_NM_BUSAN) "경전철" else "6호선"
            lineId == "7"   -> "7호선"
            lineId == "8"   -> "8호선"
            lineId == "9"   -> "9호선"
            // Letter ids return a name whatever the region, so ("K", REGION_NM_BUSAN) still gives
            // "경의중앙선".
            lineId == "K"   -> "경의중앙선"
            lineId == "A"   -> "공항철도"
            lineId == "G"   -> "경춘선"
            lineId == "SU"  -> "수인선"
            lineId == "B"   -> "분당선"
            lineId == "S"   -> "신분당선"
            lineId == "I"   -> "인천1호선"
            lineId == "E"   -> "에버라인"
            lineId == "U"   -> "의정부경전철"
            lineId == "J"   -> "자기부상"
            lineId == "I2"  -> "인천2호선"
            lineId == "KK"  -> "경강선"
            lineId == "W"   -> "우이신설"
            lineId == "WE"  -> "서해선"
            lineId == "KG"  -> "김포골드"
            else -> ""
        }
    }

    /**
     * 지역코드, 노선
     */
    fun getSubwayLine(lineId: String, regionNum: Int): IntArray {
        //순서대로 세로 노선도, 가로 노선도 아이콘, 가로 화면 배경, 가로형 n분전 배경
        var lineNo = intArrayOf(0, 0, 0, 0)
        // REGION_NM_SEOUL_EX shares the Seoul table, so 5001 and 5006 give the same four drawables
        // for every id. An unmatched id keeps all four slots at 0, which no generated drawable id
        // uses, so callers can test a slot for 0.
        if(regionNum == ConstCommon.REGION_NM_SEOUL || regionNum == ConstCommon.REGION_NM_SEOUL_EX){
            //서울 지하철
            when {
                // Each branch builds a fresh array, so a caller may change the returned array
                // without affecting later calls.
                lineId == "1"   -> lineNo = intArrayOf(R.drawable.line_icon_seoul_1_n, R.drawable.line_icon_seoul_1_s, R.drawable.station_bg_seoul_1, R.drawable.station_nb_bg_seoul_1)
                lineId == "2"   -> lineNo = intArrayOf(R.drawable.line_icon_seoul_2_n, R.drawable.line_icon_seoul_2_s, R.drawable.station_bg_seoul_2, R.drawable.station_nb_bg_seoul_2)
                lineId == "3"   -> lineNo = intArrayOf(R.drawable.line_icon_seoul_3_n, R.drawable.line_icon_seoul_3_s, R.drawable.station_bg_seoul_3, R.drawable.station_nb_bg_seoul_3)
                lineId == "4"   -> lineNo = intArrayOf(R.drawable.line_icon_seoul_4_n, R.drawable.line_icon_seoul_4_s, R.drawable.station_bg_seoul_4, R.drawable.station_nb_bg_seoul_4)
                lineId == "5"   -> lineNo = intArrayOf(R.drawable.line_icon_seoul_5_n, R.drawable.line_icon_seoul_5_s, R.drawable.station_bg_seoul_5, R.drawable.station_nb_bg_seoul_5)
                lineId == "6"   -> lineNo = intArrayOf(R.drawable.line_icon_seoul_6_n, R.drawable.line_icon_seoul_6_s, R.drawable.station_bg_seoul_6, R.drawable.station_nb_bg_seoul_6)
                lineId == "7"   -> lineNo = intArrayOf(R.drawable.line_icon_seoul_7_n, R.drawable.line_icon_seoul_7_s, R.drawable.station_bg_seoul_7, R.drawable.station_nb_bg_seoul_7)
                lineId == "8"   -> lineNo = intArrayOf(R.drawable.line_icon_seoul_8_n, R.drawable.line_icon_seoul_8_s, R.drawable.station_bg_seoul_8, R.drawable.station_nb_bg_seoul_8)
                lineId == "9"   -> lineNo = intArrayOf(R.drawable.line_icon_seoul_9_n, R.drawable.line_icon_seoul_9_s, R.drawable.station_bg_seoul_9, R.drawable.station_nb_bg_seoul_9)
                lineId == "I"   -> lineNo = intArrayOf(R.drawable.line_icon_seoul_i_n, R.drawable.line_icon_seoul_i_s, R.drawable.station_bg_seoul_i, R.drawable.station_nb_bg_seoul_i)
                lineId == "J"   -> lineNo = intArrayOf(R.drawable.line_icon_seoul_j_n, R.drawable.line_icon_seoul_j_s, R.drawable.station_bg_seoul_j, R.drawable.station_nb_bg_seoul_j)
                lineId == "K"   -> lineNo = intArrayOf(R.drawable.line_icon_seoul_k_n, R.drawable.line_icon_seoul_k_s, R.drawable.station_bg_seoul_k, R.drawable.station_nb_bg_seoul_k)


                // Letter ids get drawables only in this Seoul branch; in every other region they
                // return zeros.
                lineId == "WE"  -> lineNo = intArrayOf(R.drawable.line_icon_seoul_we_n, R.drawable.line_icon_seoul_we_s, R.drawable.station_bg_seoul_we, R.drawable.station_nb_bg_seoul_we)
                lineId == "SU"  -> lineNo = intArrayOf(R.drawable.line_icon_seoul_su_n, R.drawable.line_icon_seoul_su_s, R.drawable.station_bg_seoul_su, R.drawable.station_nb_bg_seoul_su)
                lineId == "KK"  -> lineNo = intArrayOf(R.drawable.line_icon_seoul_kk_n, R.drawable.line_icon_seoul_kk_s, R.drawable.station_bg_seoul_kk, R.drawable.station_nb_bg_seoul_kk)
                lineId == "KG"  -> lineNo = intArrayOf(R.drawable.line_icon_seoul_kg_n, R.drawable.line_icon_seoul_kg_s, R.drawable.station_bg_seoul_kg, R.drawable.station_nb_bg_seoul_kg)
                lineId == "I2"   -> lineNo = intArrayOf(R.drawable.line_icon_seoul_i2_n, R.drawable.line_icon_seoul_i2_s, R.drawable.station_bg_seoul_i2, R.drawable.station_nb_bg_seoul_i2)
                lineId == "W"   -> lineNo = intArrayOf(R.drawable.line_icon_seoul_w_n, R.drawable.line_icon_seoul_w_s, R.drawable.station_bg_seoul_w, R.drawable.station_nb_bg_seoul_w)
                lineId == "U"   -> lineNo = intArrayOf(R.drawable.line_icon_seoul_u_n, R.drawable.line_icon_seoul_u_s, R.drawable.station_bg_seoul_u, R.drawable.station_nb_bg_seoul_u)
                lineId == "S"   -> lineNo = intArrayOf(R.drawable.line_icon_seoul_s_n, R.drawable.line_icon_seoul_s_s, R.drawable.station_bg_seoul_s, R.drawable.station_nb_bg_seoul_s)
                lineId == "G"  -> lineNo = intArrayOf(R.drawable.line_icon_seoul_g_n, R.drawable.line_icon_seoul_g_s, R.drawable.station_bg_seoul_g, R.drawable.station_nb_bg_seoul_g)
                lineId == "E"   -> lineNo = intArrayOf(R.drawable.line_icon_seoul_e_n, R.drawable.line_icon_seoul_e_s, R.drawable.station_bg_seoul_e, R.drawable.station_nb_bg_seoul_e)
                lineId == "B"   -> lineNo = intArrayOf(R.drawable.line_icon_seoul_b_n, R.drawable.line_icon_seoul_b_s, R.drawable.station_bg_seoul_b, R.drawable.station_nb_bg_seoul_b)
                lineId == "A"   -> lineNo = intArrayOf(R.drawable.line_icon_seoul_a_n, R.drawable.line_icon_seoul_a_s, R.drawable.station_bg_seoul_a, R.drawable.station_nb_bg_seoul_a)
            }
        }else if(regionNum == ConstCommon.REGION_NM_BUSAN){ //부산
            // Busan has drawables for ids "1" to "6". ("K", 5002) gets the name "경의중앙선" from
            // getSubwayLineNm but [0, 0, 0, 0] here.
            when {
                lineId == "1"   -> lineNo = intArrayOf(R.drawable.line_icon_busan_1_n, R.drawable.line_icon_busan_1_s, R.drawable.station_bg_busan_1, R.drawable.station_nb_bg_busan_1)
                lineId == "2"   -> lineNo = intArrayOf(R.drawable.line_icon_busan_2_n, R.drawable.line_icon_busan_2_s, R.drawable.station_bg_busan_2, R.drawable.station_nb_bg_busan_2)
                lineId == "3"   -> lineNo = intArrayOf(R.drawable.line_icon_busan_3_n, R.drawable.line_icon_busan_3_s, R.drawable.station_bg_busan_3, R.drawable.station_nb_bg_busan_3)
                lineId == "4"   -> lineNo = intArrayOf(R.drawable.line_icon_busan_4_n, R.drawable.line_icon_busan_4_s, R.drawable.station_bg_busan_4, R.drawable.station_nb_bg_busan_4)
                lineId == "5"   -> lineNo = intArrayOf(R.drawable.line_icon_busan_5_n, R.drawable.line_icon_busan_5_s, R.drawable.station_bg_busan_5, R.drawable.station_nb_bg_busan_5)
                lineId == "6"   -> lineNo = intArrayOf(R.drawable.line_icon_busan_6_n, R.drawable.line_icon_busan_6_s, R.drawable.station_bg_busan_6, R.drawable.station_nb_bg_busan_6)
            }
        }else if(regionNum == ConstCommon.REGION_NM_DAEGU){ //대구
            // Daegu covers "1" to "3" only, so ("4", 5003) gets the name "4호선" but all-zero
            // drawables.
            when {
                lineId == "1"   -> lineNo = intArrayOf(R.drawable.line_icon_daegu_1_n, R.drawable.line_icon_daegu_1_s, R.drawable.station_bg_daegu_1, R.drawable.station_nb_bg_daegu_1)
                lineId == "2"   -> lineNo = intArrayOf(R.drawable.line_icon_daegu_2_n, R.drawable.line_icon_daegu_2_s, R.drawable.station_bg_daegu_2, R.drawable.station_nb_bg_daegu_2)
                lineId == "3"   -> lineNo = intArrayOf(R.drawable.line_icon_daegu_3_n, R.drawable.line_icon_daegu_3_s, R.drawable.station_bg_daegu_3, R.drawable.station_nb_bg_daegu_3)
            }
        }else if(regionNum == ConstCommon.REGION_NM_KWANGJU){ //광주
            when {
                // Gwangju (REGION_NM_KWANGJU) and Daejeon each have drawables only for line "1".
                lineId == "1"   -> lineNo = intArrayOf(R.drawable.line_icon_kwangju_1_n, R.drawable.line_icon_kwangju_1_s, R.drawable.station_bg_kwangju_1, R.drawable.station_nb_bg_kwangju_1)
            }
        }else if(regionNum == ConstCommon.REGION_NM_DAEJEON){ //대전
            when {
                lineId == "1"   -> lineNo = intArrayOf(R.drawable.line_icon_daejeon_1_n, R.drawable.line_icon_daejeon_1_s, R.drawable.station_bg_daejeon_1, R.drawable.station_nb_bg_daejeon_1)
            }
        }
        // A region number outside the listed constants, such as 0, skips every branch and returns
        // [0, 0, 0, 0].
        return lineNo
    }
}
