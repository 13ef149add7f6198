/*
 * Holds one page of recommended MVs decoded by Gson from a total count and an mvs array, with page
 * and pagesize exposed through IPage. Each element is an MvsEntity, which extends Mv and adds
 * fields such as a reason, climax start and end, an accompany flag, a quality string and a list of
 * SingersEntity. Both nested types are Serializable with fixed serialVersionUID values and are
 * marked @Keep, so code shrinking does not strip the classes Gson fills by reflection.
 */
package com.zaltatro.ultimatetv.entity;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RecommendedMvList implements IPage<RecommendedMvList.MvsEntity> {

    @SerializedName("total")
    public int total;
    public int page;
    public int pagesize;
    @SerializedName("mvs")
    public List<MvsEntity> mvs;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPage() {
        return page;
    }

    @Override
    public void setPage(int page) {
        this.page = page;
    }

    public int getPagesize() {
        return pagesize;
    }

    @Override
    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    @Override
    public List<MvsEntity> getList() {
        return mvs;
    }

    /**
     * Returns 0 when mvs is null, which happens if the JSON had no mvs key, so callers can loop on
     * the size without a null check.
     */
    @Override
    public int getListSize() {
        return mvs != null ? mvs.size() : 0;
    }

    /**
     * The setter is named after the JSON key while the IPage getter is getList; both refer to the
     * same mvs field.
     */
    public void setMvs(List<MvsEntity> mvs) {
        this.mvs = mvs;
    }

    @Override
    public String toString() {
        return "RecommendedMvList{" +
                "mvs=" + mvs +
                ", total=" + total +
                ", page=" + page +
                ", pagesize=" + pagesize +
                '}';
    }

    @Keep
    public static class MvsEntity extends Mv implements Serializable {
        /**
         * Fixed so serialized MvsEntity data stays readable after field changes. Because MvsEntity
         * extends Mv, Java serialization writes Mv's fields only if Mv is itself Serializable;
         * otherwise Mv needs an accessible no-arg constructor for reading back.
         */
        public static final long serialVersionUID = -3875399077673736623L;

        @SerializedName("type")
        public int type;
        @SerializedName("mv_support_quality")
        public String mvSupportQuality;
        /**
         * climaxStart and climaxEnd are plain ints with no unit fixed in this class; a missing key
         * leaves both at 0.
         */
        @SerializedName("climax_end")
        public int climaxEnd;
        @SerializedName("climax_start")
        public int climaxStart;
        /**
         * hasAccompany is an int flag from the JSON rather than a boolean, so callers compare it
         * numerically; it is 0 when the key is absent.
         */
        @SerializedName("has_accompany")
        public int hasAccompany;
        @SerializedName("reason")
        public String reason;
        @SerializedName("singer_img")
        public String singerImg;


        /**
         * Each element of the singers array becomes a SingersEntity, so one MV can list several
         * singers, separate from the singerName and singerId it inherits through Mv.
         */
        @SerializedName("singers")
        public List<SingersEntity> singers;

        public int getClimaxEnd() {
            return climaxEnd;
        }

        public int getClimaxStart() {
            return climaxStart;
        }

        public int getHasAccompany() {
            return hasAccompany;
        }

        public String getMvSupportQuality() {
            return mvSupportQuality;
        }

        public String getReason() {
            return reason;
        }

        public String getSingerImg() {
            return singerImg;
        }

        public List<SingersEntity> getSingers() {
            return singers;
        }

        public int getType() {
            return type;
        }

        public void setClimaxEnd(int climaxEnd) {
            this.climaxEnd = climaxEnd;
        }

        public void setClimaxStart(int climaxStart) {
            this.climaxStart = climaxStart;
        }

        public void setHasAccompany(int hasAccompany) {
            this.hasAccompany = hasAccompany;
        }

        public void setMvSupportQuality(String mvSupportQuality) {
            this.mvSupportQuality = mvSupportQuality;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setSingerImg(String singerImg) {
            this.singerImg = singerImg;
        }

        public void setSingers(List<SingersEntity> singers) {
            this.singers = singers;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Prints the fields declared here together with duration, intro, authorName, singerName,
         * singerId, mvName, mvImg, mvId, songId, playableCode and fromSource, which MvsEntity
         * inherits through Mv.
         */
        @Override
        public String toString() {
            return "MvsEntity{" +
                    "singers=" + singers +
                    ", type=" + type +
                    ", mvSupportQuality='" + mvSupportQuality + '\'' +
                    ", climaxEnd=" + climaxEnd +
                    ", climaxStart=" + climaxStart +
                    ", duration=" + duration +
                    ", intro='" + intro + '\'' +
                    ", hasAccompany=" + hasAccompany +
                    ", authorName='" + authorName + '\'' +
                    ", singerImg='" + singerImg + '\'' +
                    ", singerName='" + singerName + '\'' +
                    ", singerId='" + singerId + '\'' +
                    ", mvName='" + mvName + '\'' +
                    ", mvImg='" + mvImg + '\'' +
                    ", mvId='" + mvId + '\'' +
                    ", songId='" + songId + '\'' +
                    ", reason='" + reason + '\'' +
                    ", playableCode='" + playableCode + '\'' +
                    ", fromSource='" + fromSource + '\'' +
                    '}';
        }
    }

    /**
     * One singer of an MV, bound from singer_img, singer_name and singer_id. It is Serializable so
     * it does not block serializing an MvsEntity that holds a list of them.
     */
    @Keep
    public static class SingersEntity implements Serializable {
        public static final long serialVersionUID = -7036084798058118663L;

        @SerializedName("singer_img")
        public String singerImg;
        @SerializedName("singer_name")
        public String singerName;
        @SerializedName("singer_id")
        public String singerId;

        public String getSingerId() {
            return singerId;
        }

        public String getSingerImg() {
            return singerImg;
        }

        public String getSingerName() {
            return singerName;
        }

        public void setSingerId(String singerId) {
            this.singerId = singerId;
        }

        public void setSingerImg(String singerImg) {
            this.singerImg = singerImg;
        }

        public void setSingerName(String singerName) {
            this.singerName = singerName;
        }

        @Override
        public String toString() {
            return "SingersEntity{" +
                    "singerImg='" + singerImg + '\'' +
                    ", singerName='" + singerName + '\'' +
                    ", singerId='" + singerId + '\'' +
                    '}';
        }
    }
}
