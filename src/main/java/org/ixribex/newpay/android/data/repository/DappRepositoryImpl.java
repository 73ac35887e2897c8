/*
 * Persists DappInfo records in a local Realm file, one row per bundle id, and copies them back
 * into plain DappInfo objects on read. Each public method opens its own Realm through openRealm
 * and closes it when its try block ends, so no managed object outlives a call. Writes go through
 * executeTransaction with one of the static helpers; add, delete and update first look the row up
 * by bundleId and return false without writing when it is missing, or for add, already present.
 */
package org.ixribex.newpay.android.data.repository;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.util.ArrayList;

import org.ixribex.newpay.android.data.entity.common.DappInfo;
import org.ixribex.newpay.android.data.repository.entity.RealmDappInfo;

public class DappRepositoryImpl implements DappRepository {

    private String tag = DappRepositoryImpl.class.getSimpleName();

    /**
     * The configuration is rebuilt on every call. Because of deleteRealmIfMigrationNeeded, a
     * stored schema that would need a migration makes Realm delete the file and start empty,
     * losing every stored DappInfo. allowWritesOnUiThread lets the transactions below run on the
     * main thread.
     */
    private Realm openRealm() {
        return Realm.getInstance(new RealmConfiguration.Builder()
                .name("newpay_dapp_database.realm")
                .allowWritesOnUiThread(true)
                .schemaVersion(6)
                .deleteRealmIfMigrationNeeded()
                .build());
    }

    /**
     * Must run inside a write transaction. createObject takes bundleId as the primary key value,
     * which Realm rejects for a key already present, hence the lookup in addDappInfo. The other
     * twelve fields are copied one by one, so a new DappInfo field needs a line here, in
     * updateRealmDappInfo and in both read mappings.
     */
    private static void copyDappInfoToRealm(DappInfo dappInfo, Realm realm) {
        RealmDappInfo realmDAppInfo = realm.createObject(RealmDappInfo.class, dappInfo.bundleId);

        realmDAppInfo.setDappDesc(dappInfo.dappDesc);
        realmDAppInfo.setDappDownloadUrl(dappInfo.dappDownloadUrl);
        realmDAppInfo.setDappId(dappInfo.dappId);
        realmDAppInfo.setDappImage(dappInfo.dappImage);
        realmDAppInfo.setDappOwner(dappInfo.dappOwner);
        realmDAppInfo.setDappName(dappInfo.dappName);
        realmDAppInfo.setDappStatus(dappInfo.dappStatus);
        realmDAppInfo.setDappVersion(dappInfo.dappVersion);
        realmDAppInfo.setDappUrl(dappInfo.dappUrl);
        realmDAppInfo.setMd5(dappInfo.md5);
        realmDAppInfo.setType(dappInfo.type);
        realmDAppInfo.setOpenType(dappInfo.openType);
    }

    /**
     * Only valid on a managed object inside a write transaction; afterwards the object passed in
     * can no longer be read.
     */
    private static void deleteRealmDappInfo(RealmDappInfo realmDappInfo, Realm realm) {
        realmDappInfo.deleteFromRealm();
    }

    /**
     * Overwrites the same twelve fields as copyDappInfoToRealm but never bundleId, so the row
     * keeps the key it was found by even when dappInfo.bundleId differs.
     */
    private static void updateRealmDappInfo(RealmDappInfo realmDappInfo, DappInfo dappInfo, Realm realm) {
        realmDappInfo.setDappDesc(dappInfo.dappDesc);
        realmDappInfo.setDappDownloadUrl(dappInfo.dappDownloadUrl);
        realmDappInfo.setDappId(dappInfo.dappId);
        realmDappInfo.setDappImage(dappInfo.dappImage);
        realmDappInfo.setDappOwner(dappInfo.dappOwner);
        realmDappInfo.setDappName(dappInfo.dappName);
        realmDappInfo.setDappStatus(dappInfo.dappStatus);
        realmDappInfo.setDappVersion(dappInfo.dappVersion);
        realmDappInfo.setDappUrl(dappInfo.dappUrl);
        realmDappInfo.setMd5(dappInfo.md5);
        realmDappInfo.setType(dappInfo.type);
        realmDappInfo.setOpenType(dappInfo.openType);
    }
    
    @Override
    public boolean addDappInfo(DappInfo dappInfo) {
        try (Realm realm = openRealm()) {
            // Example: with bundle id "a" already stored, findFirst returns that row and the
            // method returns false without writing; otherwise one row is created and true is
            // returned.
            RealmDappInfo realmDappInfo = realm.where(RealmDappInfo.class).equalTo("bundleId", dappInfo.bundleId).findFirst();

            if (realmDappInfo == null) {
                realm.executeTransaction(r -> {
                    copyDappInfoToRealm(dappInfo, r);
                });
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean deleteDappInfo(String bundleId) {
        try (Realm realm = openRealm()) {
            RealmDappInfo realmDappInfo = realm.where(RealmDappInfo.class).equalTo("bundleId", bundleId).findFirst();

            if (realmDappInfo != null) {
                // The row is found outside the transaction but deleted inside it;
                // executeTransaction runs the lambda on the calling thread and commits before true
                // is returned.
                realm.executeTransaction(r -> {
                    deleteRealmDappInfo(realmDappInfo, r);
                });
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public ArrayList<DappInfo> getAllDappInfo() {
        try (Realm realm = openRealm()) {
            ArrayList<DappInfo> dappInfos = new ArrayList<>();
            DappInfo dappInfo;

            RealmResults<RealmDappInfo> realmDappInfos = realm.where(RealmDappInfo.class).findAll();
            // An empty table yields null, not an empty list, so callers must check for null.
            if (realmDappInfos != null && realmDappInfos.size() > 0) {
                // Each managed row is copied into a new DappInfo because managed objects become
                // unreadable once the try block closes the Realm.
                for (RealmDappInfo realmDappInfo : realmDappInfos) {
                    dappInfo = new DappInfo();

                    dappInfo.setBundleId(realmDappInfo.getBundleId());
                    dappInfo.setDappDesc(realmDappInfo.getDappDesc());
                    dappInfo.setDappDownloadUrl(realmDappInfo.getDappDownloadUrl());
                    dappInfo.setDappId(realmDappInfo.getDappId());
                    dappInfo.setDappImage(realmDappInfo.getDappImage());
                    dappInfo.setDappOwner(realmDappInfo.getDappOwner());
                    dappInfo.setDappName(realmDappInfo.getDappName());
                    dappInfo.setDappStatus(realmDappInfo.getDappStatus());
                    dappInfo.setDappVersion(realmDappInfo.getDappVersion());
                    dappInfo.setDappUrl(realmDappInfo.getDappUrl());
                    dappInfo.setMd5(realmDappInfo.getMd5());
                    dappInfo.setType(realmDappInfo.getType());
                    dappInfo.setOpenType(realmDappInfo.getOpenType());

                    dappInfos.add(dappInfo);
                }

                return dappInfos;
            } else {
                return null;
            }

        }
    }

    @Override
    public DappInfo getDappInfo(String bundleId) {
        try (Realm realm = openRealm()) {
            RealmDappInfo realmDappInfo = realm.where(RealmDappInfo.class).equalTo("bundleId", bundleId).findFirst();

            // A missing bundle id returns null; a hit is copied field by field, bundleId included,
            // for the same reason as in getAllDappInfo.
            if (realmDappInfo != null) {
                DappInfo dappInfo = new DappInfo();

                dappInfo.setBundleId(realmDappInfo.getBundleId());
                dappInfo.setDappDesc(realmDappInfo.getDappDesc());
                dappInfo.setDappDownloadUrl(realmDappInfo.getDappDownloadUrl());
                dappInfo.setDappId(realmDappInfo.getDappId());
                dappInfo.setDappImage(realmDappInfo.getDappImage());
                dappInfo.setDappOwner(realmDappInfo.getDappOwner());
                dappInfo.setDappName(realmDappInfo.getDappName());
                dappInfo.setDappStatus(realmDappInfo.getDappStatus());
                dappInfo.setDappVersion(realmDappInfo.getDappVersion());
                dappInfo.setDappUrl(realmDappInfo.getDappUrl());
                dappInfo.setMd5(realmDappInfo.getMd5());
                dappInfo.setType(realmDappInfo.getType());
                dappInfo.setOpenType(realmDappInfo.getOpenType());

                return dappInfo;
            } else {
                return null;
            }
        }
    }

    @Override
    public boolean updateDappInfo(String bundleId, DappInfo dappInfo) {
        try (Realm realm = openRealm()) {
            // The row is looked up by the bundleId argument, not by dappInfo.bundleId; false means
            // no such row exists and nothing was written.
            RealmDappInfo realmDappInfo = realm.where(RealmDappInfo.class).equalTo("bundleId", bundleId).findFirst();

            if (realmDappInfo != null) {
                realm.executeTransaction(r -> {
                    updateRealmDappInfo(realmDappInfo, dappInfo, r);
                });
                return true;
            } else {
                return false;
            }
        }
    }
}
