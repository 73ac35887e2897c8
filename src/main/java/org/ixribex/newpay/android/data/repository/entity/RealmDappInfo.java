/*
 * A Realm-stored record of one DApp: Realm keeps each private field as a column and reads and
 * writes it through the getters and setters, so renaming a field renames its stored column. Every
 * field but bundleId has a setter, so only the key is fixed once the record exists.
 */
package org.ixribex.newpay.android.data.repository.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Stored DApp. bundleId is the primary key DappRepositoryImpl creates and looks records up by.
 */
public class RealmDappInfo extends RealmObject {

    /**
     * There is no setter here, so the key can only be given when the object is created, as the
     * primary-key value passed to Realm.
     */
    @PrimaryKey
    private String bundleId;
    private String dappId;
    private String dappName;
    private String dappDesc;
    private String dappImage;
    private String dappOwner;
    private String dappUrl;
    private String dappDownloadUrl;
    private String dappVersion;
    /**
     * The int columns dappStatus, type and openType start at 0 until a setter runs, so 0 is also
     * what a never-written value reads as.
     */
    private int dappStatus;
    private String md5;
    private int type;
    private int openType;

    public String getBundleId() {
        return bundleId;
    }

    public String getDappId() {
        return dappId;
    }

    public void setDappId(String dappId) {
        this.dappId = dappId;
    }

    public String getDappName() {
        return dappName;
    }

    public void setDappName(String dappName) {
        this.dappName = dappName;
    }

    public String getDappDesc() {
        return dappDesc;
    }

    public void setDappDesc(String dappDesc) {
        this.dappDesc = dappDesc;
    }

    public String getDappImage() {
        return dappImage;
    }

    public void setDappImage(String dappImage) {
        this.dappImage = dappImage;
    }

    public String getDappOwner() {
        return dappOwner;
    }

    public void setDappOwner(String dappOwner) {
        this.dappOwner = dappOwner;
    }

    public String getDappUrl() {
        return dappUrl;
    }

    public void setDappUrl(String dappUrl) {
        this.dappUrl = dappUrl;
    }

    public String getDappDownloadUrl() {
        return dappDownloadUrl;
    }

    public void setDappDownloadUrl(String dappDownloadUrl) {
        this.dappDownloadUrl = dappDownloadUrl;
    }

    public String getDappVersion() {
        return dappVersion;
    }

    public void setDappVersion(String dappVersion) {
        this.dappVersion = dappVersion;
    }

    public int getDappStatus() {
        return dappStatus;
    }

    public void setDappStatus(int dappStatus) {
        this.dappStatus = dappStatus;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOpenType() {
        return openType;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }
}
