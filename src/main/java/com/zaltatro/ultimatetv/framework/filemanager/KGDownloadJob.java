/*
 * Holds a download job's id and file key, and implements Parcelable so the pair can be written to
 * and rebuilt from a Parcel.
 */
package com.zaltatro.ultimatetv.framework.filemanager;

import android.os.Parcel;
import android.os.Parcelable;

public class KGDownloadJob implements Parcelable {
    public long jobId;
    public String fileKey;

    public KGDownloadJob(long jobId, String fileKey) {
        this.jobId = jobId;
        this.fileKey = fileKey;
    }

    public void setJobId(long jobId) {
        this.jobId = jobId;
    }

    public long getJobId() {
        return jobId;
    }

    @Override
    public String toString() {
        return "KGDownloadJob{" +
                "jobID=" + jobId +
                ", fileKey='" + fileKey + '\'' +
                '}';
    }

    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.jobId);
        dest.writeString(this.fileKey);
    }

    /**
     * Used by the Android Parcel machinery to rebuild instances and arrays of this type.
     */
    public static final Parcelable.Creator<KGDownloadJob> CREATOR = new Parcelable.Creator<KGDownloadJob>() {
        @Override
        public KGDownloadJob createFromParcel(Parcel source) {
            return new KGDownloadJob(source);
        }

        @Override
        public KGDownloadJob[] newArray(int size) {
            return new KGDownloadJob[size];
        }
    };

    public KGDownloadJob(Parcel in) {
        this.jobId = in.readLong();
        this.fileKey = in.readString();
    }
}
