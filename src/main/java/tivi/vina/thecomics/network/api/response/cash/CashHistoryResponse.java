/*
 * Holds the JSON body of a cash history call, which Gson fills by the SerializedName keys. A code
 * and message wrap a data block with a row total and a list of entries. Each entry keeps its
 * timestamp and amount raw and turns them into display text only on request.
 */
package tivi.vina.thecomics.network.api.response.cash;

import com.google.gson.annotations.SerializedName;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lombok.AllArgsConstructor;
import lombok.Data;
import tivi.vina.thecomics.common.TiviUtil;

@Data
@AllArgsConstructor
public class CashHistoryResponse {
    @SerializedName("data")
    private CashHistoryData data;
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;

    @Data
    @AllArgsConstructor
    public class CashHistoryData{
        @SerializedName("total_row")
        private int totalRow;
        @SerializedName("rows")
        private List<CashHistory> rows;
    }

    @Data
    @AllArgsConstructor
    public static class CashHistory {
        @SerializedName("kind")
        private int kind;
        @SerializedName("point")
        private int point;
        @SerializedName("info")
        private String info;
        @SerializedName("create_datetime")
        private String createDatetime;

        /**
         * Formatting is left wholly to TiviUtil; this only passes on the raw timestamp string.
         */
        public String getCreateDateTimeString()
        {
            return TiviUtil.updateDateTimeToString(this.createDatetime);
        }

        /**
         * Parses the timestamp with the pattern yyyy-MM-dd HH:mm:ss and keeps only month and year,
         * so a March value gives 03/ followed by the year; text that does not match gives an empty
         * string.
         */
        public String getDate(){
            try {
                Date date=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(this.createDatetime);
                SimpleDateFormat outputDate=new SimpleDateFormat("MM/yyyy");
                return outputDate.format(date);
            } catch (ParseException e) {
                return "";
            }
        }

        /**
         * German grouping uses dots as thousands separators, so 1500 points become "1.500 ₫".
         */
        public String pointToString(){
            return NumberFormat.getNumberInstance(Locale.GERMAN).format(point)+" ₫";
        }
    }
}
