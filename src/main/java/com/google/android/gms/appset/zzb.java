/*
 * Builds one of many parcelable types from a Parcel, chosen by the classId given to the
 * constructor, and writes three of those types back out. Most branches of createFromParcel read a
 * headed object: validateObjectHeader gives an end position, a loop reads one int header per
 * field, dispatches on its low 16 bits to a typed reader, and passes unknown ids to
 * skipUnknownField, and ensureAtEnd runs before the constructor is called. Branches 27 and 28 and
 * the fallback instead read plain values in a fixed order. newArray uses the same numbering, so
 * each classId must map to one type in both switches. The static zza writers emit the field ids
 * that branches 12, 20 and 21 read back.
 */
package com.google.android.gms.appset;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.internal.Validate;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.zzj;
import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.Month;

import java.util.ArrayList;

import okio._UtilKt;

/**
 * One creator class serves many types. Each instance is fixed to one type by classId, and any
 * classId outside 0 to 28 falls to DateValidatorPointForward in both createFromParcel and
 * newArray.
 */
public final class zzb implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    public final int classId;

    /**
     * Writes a GetServiceRequest as a headed object. The value returned by Validate.zza is handed
     * to Validate.zzb after the last field, so every field write of this object sits between those
     * two calls. Field ids 1 to 8 and 10 to 15 match the cases read in branch 12 of
     * createFromParcel. This method writes no id 9, and the reader would send one to
     * skipUnknownField. The flags in i are passed on to the nested parcelable and typed-array
     * writes.
     */
    public static void zza(GetServiceRequest getServiceRequest, Parcel parcel, int i) {
        int start = Validate.zza(parcel, 20293);
        // The ids here must stay in step with the cases in branch 12. If only one side is
        // renumbered, the reader stores the value in the wrong field or skips it, and that field
        // keeps its default.
        Validate.writeInt(parcel, 1, getServiceRequest.zzc_2);
        Validate.writeInt(parcel, 2, getServiceRequest.zzd);
        Validate.writeInt(parcel, 3, getServiceRequest.zze);
        Validate.writeString(parcel, 4, getServiceRequest.zzf);
        Validate.writeIBinder(parcel, 5, getServiceRequest.zzg);
        // Ids 6, 10 and 11 hold typed arrays. Branch 12 reads id 6 back with Scope.CREATOR and ids
        // 10 and 11 with Feature.CREATOR, so the element types written here must match those
        // creators.
        Validate.writeTypedArray(parcel, 6, getServiceRequest.zzh, i);
        Validate.writeBundle(parcel, 7, getServiceRequest.zzi);
        // The Account at id 8 is read back by branch 12 through Account.CREATOR.
        Validate.writeParcelable(parcel, 8, getServiceRequest.zzj, i);
        Validate.writeTypedArray(parcel, 10, getServiceRequest.zzk, i);
        Validate.writeTypedArray(parcel, 11, getServiceRequest.zzl, i);
        Validate.writeBoolean(parcel, 12, getServiceRequest.zzm);
        Validate.writeInt(parcel, 13, getServiceRequest.zzn);
        Validate.writeBoolean(parcel, 14, getServiceRequest.zzo);
        Validate.writeString(parcel, 15, getServiceRequest.zzp);
        // Closes the object with the start taken from the opening call. A field written after this
        // line would fall outside the span that the two calls enclose.
        Validate.zzb(parcel, start);
    }

    /**
     * classId is set once here and never changed, so one instance always builds the same type.
     * Numbers 0 to 28 pick a listed branch, and any other value, negative ones included, picks the
     * DateValidatorPointForward case.
     */
    public zzb(int i) {
        this.classId = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // newArray below uses the same classId numbering. Adding a type needs a case with the same
        // number in both switches, or arrays and instances will disagree on type.
        int i = this.classId;
        switch (i) {
            case 0: {
                // validateObjectHeader returns the position where this object's data ends. The
                // loop below reads until the parcel position reaches it.
                int validateObjectHeader = _UtilKt.validateObjectHeader(parcel);
                String stringField1 = null;
                String stringField2 = null;
                // Fields may arrive in any order, because each one is dispatched by its own id. If
                // an id appears twice, the last value wins. An id that never appears leaves its
                // variable at the initial null.
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    // Casting to char keeps only the low 16 bits of the header, and those bits are
                    // the id the cases compare against. The full int is still passed to the
                    // reader, which uses the rest of the header.
                    char c = (char) readInt;
                    if (c == 1) {
                        stringField1 = _UtilKt.createString(parcel, readInt);
                    } else if (c != 2) {
                        // Any id other than 1 and 2 is skipped, so the loop moves on to the next
                        // header instead of misreading the bytes.
                        _UtilKt.skipUnknownField(parcel, readInt);
                    } else {
                        stringField2 = _UtilKt.createString(parcel, readInt);
                    }
                }
                // Runs with the same end position once the loop exits and before the result is
                // built. Every headed branch below repeats this pattern.
                _UtilKt.ensureAtEnd(parcel, validateObjectHeader);
                // zza takes the two strings in id order, 1 then 2.
                return new zza(stringField1, stringField2);
            }
            case 1: {
                int validateObjectHeader = _UtilKt.validateObjectHeader(parcel);
                String stringField1 = null;
                // intField2 stays 0 when field 2 is absent. The nested ifs read id 1 as a string
                // and id 2 as an int.
                int intField2 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            _UtilKt.skipUnknownField(parcel, readInt);
                        } else {
                            intField2 = _UtilKt.readInt(parcel, readInt);
                        }
                    } else {
                        stringField1 = _UtilKt.createString(parcel, readInt);
                    }
                }
                _UtilKt.ensureAtEnd(parcel, validateObjectHeader);
                // zzc takes the string from id 1 before the int from id 2.
                return new zzc(stringField1, intField2);
            }
            case 2: {
                int validateObjectHeader = _UtilKt.validateObjectHeader(parcel);
                // Only ids 1 to 12 are read. The twelve values are passed to the
                // GoogleSignInAccount constructor in id order, and any absent field keeps its null
                // or zero start.
                ArrayList scopes = null;
                int intField1 = 0;
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                Uri uri = null;
                String stringField7 = null;
                String stringField9 = null;
                String stringField11 = null;
                String stringField12 = null;
                long longField8 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            intField1 = _UtilKt.readInt(parcel, readInt);
                            break;
                        case 2:
                            stringField2 = _UtilKt.createString(parcel, readInt);
                            break;
                        case 3:
                            stringField3 = _UtilKt.createString(parcel, readInt);
                            break;
                        case 4:
                            stringField4 = _UtilKt.createString(parcel, readInt);
                            break;
                        case 5:
                            stringField5 = _UtilKt.createString(parcel, readInt);
                            break;
                        case 6:
                            // The Uri at id 6 is built by Uri.CREATOR through createParcelable,
                            // which receives the header so it can find the field's extent.
                            uri = (Uri) _UtilKt.createParcelable(parcel, readInt, Uri.CREATOR);
                            break;
                        case 7:
                            stringField7 = _UtilKt.createString(parcel, readInt);
                            break;
                        case 8:
                            // Id 8 is the only long in this object and defaults to 0 when absent.
                            longField8 = _UtilKt.readLong(parcel, readInt);
                            break;
                        case 9:
                            stringField9 = _UtilKt.createString(parcel, readInt);
                            break;
                        case 10: {
                            Parcelable.Creator<Scope> creator = Scope.CREATOR;
                            // A size of 0 means a null list, and scopes is set to null. Otherwise
                            // the position just after the size is kept. Once createTypedArrayList
                            // has read the list, the cursor is set to exactly that position plus
                            // the size, so it lands on the next header whatever the list consumed.
                            // Example: size 40 read with the cursor at 100 moves the cursor to
                            // 140.
                            int readSize = _UtilKt.readSize(parcel, readInt);
                            int dataPosition = parcel.dataPosition();
                            if (readSize != 0) {
                                scopes = parcel.createTypedArrayList(creator);
                                parcel.setDataPosition(dataPosition + readSize);
                                break;
                            } else {
                                scopes = null;
                                break;
                            }
                        }
                        case 11:
                            stringField11 = _UtilKt.createString(parcel, readInt);
                            break;
                        case 12:
                            stringField12 = _UtilKt.createString(parcel, readInt);
                            break;
                        default:
                            _UtilKt.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                _UtilKt.ensureAtEnd(parcel, validateObjectHeader);
                // The constructor receives ids 1 to 12 in order, with the scope list from id 10 in
                // tenth place.
                return new GoogleSignInAccount(intField1, stringField2, stringField3, stringField4, stringField5, uri, stringField7, longField8, stringField9, scopes, stringField11, stringField12);
            }
            case 3: {
                int validateObjectHeader = _UtilKt.validateObjectHeader(parcel);
                int intField1 = 0;
                String stringField2 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intField1 = _UtilKt.readInt(parcel, readInt);
                    } else if (c != 2) {
                        _UtilKt.skipUnknownField(parcel, readInt);
                    } else {
                        stringField2 = _UtilKt.createString(parcel, readInt);
                    }
                }
                _UtilKt.ensureAtEnd(parcel, validateObjectHeader);
                // Scope takes the string from id 2 before the int from id 1, the reverse of the
                // wire ids.
                return new Scope(stringField2, intField1);
            }
            case 4: {
                int validateObjectHeader = _UtilKt.validateObjectHeader(parcel);
                String stringField2 = null;
                int intField1 = 0;
                // Id 1000 lies outside the 1 to 4 run used by the other fields but is read like
                // any other int. Because char holds 0 to 65535, the cast header can still equal
                // 1000.
                int intField1000 = 0;
                PendingIntent pendingIntent = null;
                ConnectionResult connectionResult = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intField1 = _UtilKt.readInt(parcel, readInt);
                    } else if (c == 2) {
                        stringField2 = _UtilKt.createString(parcel, readInt);
                    } else if (c == 3) {
                        pendingIntent = (PendingIntent) _UtilKt.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                    } else if (c == 4) {
                        connectionResult = (ConnectionResult) _UtilKt.createParcelable(parcel, readInt, ConnectionResult.CREATOR);
                    } else if (c != 1000) {
                        _UtilKt.skipUnknownField(parcel, readInt);
                    } else {
                        intField1000 = _UtilKt.readInt(parcel, readInt);
                    }
                }
                _UtilKt.ensureAtEnd(parcel, validateObjectHeader);
                // Status receives the id 1000 value first, then ids 1 to 4 in order. A missing
                // PendingIntent or ConnectionResult is passed as null.
                return new Status(intField1000, intField1, stringField2, pendingIntent, connectionResult);
            }
            case 5: {
                int validateObjectHeader = _UtilKt.validateObjectHeader(parcel);
                int intField1 = 0;
                ArrayList methodInvocations = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intField1 = _UtilKt.readInt(parcel, readInt);
                    } else if (c != 2) {
                        _UtilKt.skipUnknownField(parcel, readInt);
                    } else {
                        // The list is handled the same way as the scope list in branch 2. A size
                        // of 0 gives a null list. Otherwise the cursor is set to the position
                        // after the size plus the size, so it stays aligned with the next header.
                        Parcelable.Creator<MethodInvocation> creator = MethodInvocation.CREATOR;
                        int readSize = _UtilKt.readSize(parcel, readInt);
                        int dataPosition = parcel.dataPosition();
                        if (readSize != 0) {
                            methodInvocations = parcel.createTypedArrayList(creator);
                            parcel.setDataPosition(dataPosition + readSize);
                        } else {
                            methodInvocations = null;
                        }
                    }
                }
                _UtilKt.ensureAtEnd(parcel, validateObjectHeader);
                // TelemetryData receives the int from id 1 and the list of MethodInvocation values
                // from id 2. Those values are the type that branch 6 builds.
                return new TelemetryData(intField1, methodInvocations);
            }
            case 6: {
                int validateObjectHeader = _UtilKt.validateObjectHeader(parcel);
                // intField9 starts at -1 rather than 0. A parcel without field 9 therefore yields
                // -1, while every other missing number here yields 0.
                int intField9 = -1;
                int intField1 = 0;
                String stringField6 = null;
                String stringField7 = null;
                long longField4 = 0;
                int intField2 = 0;
                int intField3 = 0;
                int intField8 = 0;
                long longField5 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            intField1 = _UtilKt.readInt(parcel, readInt);
                            break;
                        case 2:
                            intField2 = _UtilKt.readInt(parcel, readInt);
                            break;
                        case 3:
                            intField3 = _UtilKt.readInt(parcel, readInt);
                            break;
                        case 4:
                            // Ids 4 and 5 are longs and are read with readLong. Their headers must
                            // say so, or the cursor moves by the wrong amount.
                            longField4 = _UtilKt.readLong(parcel, readInt);
                            break;
                        case 5:
                            longField5 = _UtilKt.readLong(parcel, readInt);
                            break;
                        case 6:
                            stringField6 = _UtilKt.createString(parcel, readInt);
                            break;
                        case 7:
                            stringField7 = _UtilKt.createString(parcel, readInt);
                            break;
                        case 8:
                            intField8 = _UtilKt.readInt(parcel, readInt);
                            break;
                        case 9:
                            intField9 = _UtilKt.readInt(parcel, readInt);
                            break;
                        default:
                            _UtilKt.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                _UtilKt.ensureAtEnd(parcel, validateObjectHeader);
                // The nine values are passed in id order, 1 to 9.
                return new MethodInvocation(intField1, intField2, intField3, longField4, longField5, stringField6, stringField7, intField8, intField9);
            }
            case 7: {
                int validateObjectHeader = _UtilKt.validateObjectHeader(parcel);
                int intField1 = 0;
                int intField3 = 0;
                Account account = null;
                GoogleSignInAccount googleSignInAccount = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intField1 = _UtilKt.readInt(parcel, readInt);
                    } else if (c == 2) {
                        // The Account at id 2 is built by Account.CREATOR and stays null when
                        // absent.
                        account = (Account) _UtilKt.createParcelable(parcel, readInt, Account.CREATOR);
                    } else if (c == 3) {
                        intField3 = _UtilKt.readInt(parcel, readInt);
                    } else if (c != 4) {
                        _UtilKt.skipUnknownField(parcel, readInt);
                    } else {
                        // Id 4 holds a nested GoogleSignInAccount, the type branch 2 builds, which
                        // is read through GoogleSignInAccount.CREATOR.
                        googleSignInAccount = (GoogleSignInAccount) _UtilKt.createParcelable(parcel, readInt, GoogleSignInAccount.CREATOR);
                    }
                }
                _UtilKt.ensureAtEnd(parcel, validateObjectHeader);
                // zat receives ids 1 to 4 in order. Branch 25 reads this same type as a nested
                // field.
                return new zat(intField1, account, intField3, googleSignInAccount);
            }
            case 8: {
                int validateObjectHeader = _UtilKt.validateObjectHeader(parcel);
                int intField1 = 0;
                IBinder binder = null;
                ConnectionResult connectionResult = null;
                boolean booleanField4 = false;
                boolean booleanField5 = false;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intField1 = _UtilKt.readInt(parcel, readInt);
                    } else if (c == 2) {
                        // The binder at id 2 is read with readIBinder and stays null when the
                        // field is absent.
                        binder = _UtilKt.readIBinder(parcel, readInt);
                    } else if (c == 3) {
                        connectionResult = (ConnectionResult) _UtilKt.createParcelable(parcel, readInt, ConnectionResult.CREATOR);
                    } else if (c == 4) {
                        booleanField4 = _UtilKt.readBoolean(parcel, readInt);
                    } else if (c != 5) {
                        _UtilKt.skipUnknownField(parcel, readInt);
                    } else {
                        booleanField5 = _UtilKt.readBoolean(parcel, readInt);
                    }
                }
                _UtilKt.ensureAtEnd(parcel, validateObjectHeader);
                // zav receives ids 1 to 5 in order. Branch 26 reads this same type as a nested
                // field.
                return new zav(intField1, binder, connectionResult, booleanField4, booleanField5);
            }
            case 9: {
                int validateObjectHeader = _UtilKt.validateObjectHeader(parcel);
                boolean booleanField2 = false;
                boolean booleanField3 = false;
                int intField4 = 0;
                int intField1 = 0;
                int intField5 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intField1 = _UtilKt.readInt(parcel, readInt);
                    } else if (c == 2) {
                        booleanField2 = _UtilKt.readBoolean(parcel, readInt);
                    } else if (c == 3) {
                        booleanField3 = _UtilKt.readBoolean(parcel, readInt);
                    } else if (c == 4) {
                        intField4 = _UtilKt.readInt(parcel, readInt);
                    } else if (c != 5) {
                        _UtilKt.skipUnknownField(parcel, readInt);
                    } else {
                        intField5 = _UtilKt.readInt(parcel, readInt);
                    }
                }
                _UtilKt.ensureAtEnd(parcel, validateObjectHeader);
                // RootTelemetryConfiguration receives ids 1 to 5 in order. Branch 11 reads it as
                // its nested field 1.
                return new RootTelemetryConfiguration(intField1, booleanField2, booleanField3, intField4, intField5);
            }
            case 10: {
                int validateObjectHeader = _UtilKt.validateObjectHeader(parcel);
                int intField3 = 0;
                Bundle bundle = null;
                Feature[] features = null;
                ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        // The Bundle at id 1 comes from createBundle. It stays null when absent,
                        // unlike branch 12, which starts from an empty Bundle.
                        bundle = _UtilKt.createBundle(parcel, readInt);
                    } else if (c == 2) {
                        // The Feature array at id 2 is built element by element with
                        // Feature.CREATOR, whose values branch 14 builds.
                        features = (Feature[]) _UtilKt.createTypedArray(parcel, readInt, Feature.CREATOR);
                    } else if (c == 3) {
                        intField3 = _UtilKt.readInt(parcel, readInt);
                    } else if (c != 4) {
                        _UtilKt.skipUnknownField(parcel, readInt);
                    } else {
                        connectionTelemetryConfiguration = (ConnectionTelemetryConfiguration) _UtilKt.createParcelable(parcel, readInt, ConnectionTelemetryConfiguration.CREATOR);
                    }
                }
                _UtilKt.ensureAtEnd(parcel, validateObjectHeader);
                // zzj receives the bundle, features, int and nested configuration in id order 1 to
                // 4. The configuration at id 4 is the type branch 11 builds.
                return new zzj(bundle, features, intField3, connectionTelemetryConfiguration);
            }
            case 11: {
                int validateObjectHeader = _UtilKt.validateObjectHeader(parcel);
                RootTelemetryConfiguration rootTelemetryConfiguration = null;
                boolean booleanField2 = false;
                boolean booleanField3 = false;
                int[] intArrayField4 = null;
                int intField5 = 0;
                int[] intArrayField6 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            // Id 1 holds a nested RootTelemetryConfiguration, the type branch 9
                            // builds.
                            rootTelemetryConfiguration = (RootTelemetryConfiguration) _UtilKt.createParcelable(parcel, readInt, RootTelemetryConfiguration.CREATOR);
                            break;
                        case 2:
                            booleanField2 = _UtilKt.readBoolean(parcel, readInt);
                            break;
                        case 3:
                            booleanField3 = _UtilKt.readBoolean(parcel, readInt);
                            break;
                        case 4: {
                            // createIntArray reads the array's own length from the parcel. The
                            // cursor is still set afterwards to the position after the size plus
                            // the size, so the next header is found even if the array used fewer
                            // bytes. A size of 0 gives a null array.
                            int readSize = _UtilKt.readSize(parcel, readInt);
                            int dataPosition = parcel.dataPosition();
                            if (readSize != 0) {
                                intArrayField4 = parcel.createIntArray();
                                parcel.setDataPosition(dataPosition + readSize);
                                break;
                            } else {
                                intArrayField4 = null;
                                break;
                            }
                        }
                        case 5:
                            intField5 = _UtilKt.readInt(parcel, readInt);
                            break;
                        // Id 6 uses the same size-then-jump handling as id 4.
                        case 6: {
                            int readSize = _UtilKt.readSize(parcel, readInt);
                            int dataPosition = parcel.dataPosition();
                            if (readSize != 0) {
                                intArrayField6 = parcel.createIntArray();
                                parcel.setDataPosition(dataPosition + readSize);
                                break;
                            } else {
                                intArrayField6 = null;
                                break;
                            }
                        }
                        default:
                            _UtilKt.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                _UtilKt.ensureAtEnd(parcel, validateObjectHeader);
                // ConnectionTelemetryConfiguration receives ids 1 to 6 in order, and either int
                // array may be null.
                return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, booleanField2, booleanField3, intArrayField4, intField5, intArrayField6);
            }
            case 12: {
                int validateObjectHeader = _UtilKt.validateObjectHeader(parcel);
                int intField1 = 0;
                int intField2 = 0;
                int intField3 = 0;
                String stringField4 = null;
                IBinder binder = null;
                // Unlike most branches, missing fields here get non-null starting values. The
                // scopes and both feature arrays start from the static arrays
                // GetServiceRequest.zza and zzb_2, and the bundle starts as a new empty Bundle. A
                // parcel lacking ids 6, 7, 10 or 11 still yields values rather than null.
                Scope[] scopes = GetServiceRequest.zza;
                Bundle bundle = new Bundle();
                Feature[] featuresField10 = GetServiceRequest.zzb_2;
                // featuresField11 starts as the same array object as featuresField10. Each is
                // replaced only when its own id is read, so with neither id present both arguments
                // are that one shared array.
                Feature[] featuresField11 = featuresField10;
                boolean booleanField12 = false;
                int intField13 = 0;
                boolean booleanField14 = false;
                String stringField15 = null;
                Account account = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            intField1 = _UtilKt.readInt(parcel, readInt);
                            break;
                        case 2:
                            intField2 = _UtilKt.readInt(parcel, readInt);
                            break;
                        case 3:
                            intField3 = _UtilKt.readInt(parcel, readInt);
                            break;
                        case 4:
                            stringField4 = _UtilKt.createString(parcel, readInt);
                            break;
                        case 5:
                            binder = _UtilKt.readIBinder(parcel, readInt);
                            break;
                        case 6:
                            // Id 6 is read with Scope.CREATOR, matching the typed array that the
                            // static writer above emits at id 6.
                            scopes = (Scope[]) _UtilKt.createTypedArray(parcel, readInt, Scope.CREATOR);
                            break;
                        case 7:
                            bundle = _UtilKt.createBundle(parcel, readInt);
                            break;
                        case 8:
                            account = (Account) _UtilKt.createParcelable(parcel, readInt, Account.CREATOR);
                            break;
                        case 10:
                            featuresField10 = (Feature[]) _UtilKt.createTypedArray(parcel, readInt, Feature.CREATOR);
                            break;
                        case 11:
                            featuresField11 = (Feature[]) _UtilKt.createTypedArray(parcel, readInt, Feature.CREATOR);
                            break;
                        case 12:
                            booleanField12 = _UtilKt.readBoolean(parcel, readInt);
                            break;
                        case 13:
                            intField13 = _UtilKt.readInt(parcel, readInt);
                            break;
                        case 14:
                            booleanField14 = _UtilKt.readBoolean(parcel, readInt);
                            break;
                        case 15:
                            stringField15 = _UtilKt.createString(parcel, readInt);
                            break;
                        // Id 9 has no case and lands here, as do ids above 15 and id 0.
                        default:
                            _UtilKt.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                _UtilKt.ensureAtEnd(parcel, validateObjectHeader);
                // The fourteen values are passed in id order, skipping the unused id 9. This is
                // the same order the static writer above follows.
                return new GetServiceRequest(intField1, intField2, intField3, stringField4, binder, scopes, bundle, account, featuresField10, featuresField11, booleanField12, intField13, booleanField14, stringField15);
            }
            case 13: {
                int validateObjectHeader = _UtilKt.validateObjectHeader(parcel);
                int intField1 = 0;
                int intField2 = 0;
                PendingIntent pendingIntent = null;
                String stringField4 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intField1 = _UtilKt.readInt(parcel, readInt);
                    } else if (c == 2) {
                        intField2 = _UtilKt.readInt(parcel, readInt);
                    } else if (c == 3) {
                        pendingIntent = (PendingIntent) _UtilKt.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                    } else if (c != 4) {
                        _UtilKt.skipUnknownField(parcel, readInt);
                    } else {
                        stringField4 = _UtilKt.createString(parcel, readInt);
                    }
                }
                _UtilKt.ensureAtEnd(parcel, validateObjectHeader);
                // ConnectionResult receives ids 1 to 4 in order, and a missing PendingIntent or
                // string is passed as null.
                return new ConnectionResult(intField1, intField2, pendingIntent, stringField4);
            }
            case 14: {
                int validateObjectHeader = _UtilKt.validateObjectHeader(parcel);
                String stringField1 = null;
                int intField2 = 0;
                // longField3 defaults to -1 when id 3 is absent, while the int at id 2 defaults to
                // 0.
                long longField3 = -1;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        stringField1 = _UtilKt.createString(parcel, readInt);
                    } else if (c == 2) {
                        intField2 = _UtilKt.readInt(parcel, readInt);
                    } else if (c != 3) {
                        _UtilKt.skipUnknownField(parcel, readInt);
                    } else {
                        longField3 = _UtilKt.readLong(parcel, readInt);
                    }
                }
                _UtilKt.ensureAtEnd(parcel, validateObjectHeader);
                // Feature takes the int from id 2 and the long from id 3 before the string from id
                // 1.
                return new Feature(intField2, longField3, stringField1);
            }
            case 15: {
                int validateObjectHeader = _UtilKt.validateObjectHeader(parcel);
                IBinder binder = null;
                String stringField1 = null;
                boolean booleanField2 = false;
                boolean booleanField3 = false;
                boolean booleanField5 = false;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        stringField1 = _UtilKt.createString(parcel, readInt);
                    } else if (c == 2) {
                        booleanField2 = _UtilKt.readBoolean(parcel, readInt);
                    } else if (c == 3) {
                        booleanField3 = _UtilKt.readBoolean(parcel, readInt);
                    } else if (c == 4) {
                        // The binder at id 4 sits between the flags, and zzo still receives all
                        // five values in id order.
                        binder = _UtilKt.readIBinder(parcel, readInt);
                    } else if (c != 5) {
                        _UtilKt.skipUnknownField(parcel, readInt);
                    } else {
                        booleanField5 = _UtilKt.readBoolean(parcel, readInt);
                    }
                }
                _UtilKt.ensureAtEnd(parcel, validateObjectHeader);
                return new zzo(stringField1, booleanField2, booleanField3, binder, booleanField5);
            }
            case 16: {
                int validateObjectHeader = _UtilKt.validateObjectHeader(parcel);
                String stringField2 = null;
                boolean booleanField1 = false;
                int intField3 = 0;
                int intField4 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        booleanField1 = _UtilKt.readBoolean(parcel, readInt);
                    } else if (c == 2) {
                        stringField2 = _UtilKt.createString(parcel, readInt);
                    } else if (c == 3) {
                        intField3 = _UtilKt.readInt(parcel, readInt);
                    } else if (c != 4) {
                        _UtilKt.skipUnknownField(parcel, readInt);
                    } else {
                        intField4 = _UtilKt.readInt(parcel, readInt);
                    }
                }
                _UtilKt.ensureAtEnd(parcel, validateObjectHeader);
                // zzq takes ids 3 and 4 first, then the string from id 2, and the flag from id 1
                // last.
                return new zzq(intField3, intField4, stringField2, booleanField1);
            }
            case 17: {
                int validateObjectHeader = _UtilKt.validateObjectHeader(parcel);
                String stringField1 = null;
                boolean booleanField3 = false;
                boolean booleanField4 = false;
                IBinder binder = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        stringField1 = _UtilKt.createString(parcel, readInt);
                    } else if (c == 2) {
                        binder = _UtilKt.readIBinder(parcel, readInt);
                    } else if (c == 3) {
                        booleanField3 = _UtilKt.readBoolean(parcel, readInt);
                    } else if (c != 4) {
                        _UtilKt.skipUnknownField(parcel, readInt);
                    } else {
                        booleanField4 = _UtilKt.readBoolean(parcel, readInt);
                    }
                }
                _UtilKt.ensureAtEnd(parcel, validateObjectHeader);
                // zzs receives ids 1 to 4 in order, with the binder from id 2 in second place.
                return new zzs(stringField1, binder, booleanField3, booleanField4);
            }
            case 18: {
                int validateObjectHeader = _UtilKt.validateObjectHeader(parcel);
                long longField5 = 0;
                long longField9 = 0;
                long longField11 = 0;
                boolean booleanField6 = false;
                String stringField2 = null;
                String stringField3 = null;
                zzlk parcelableField4 = null;
                String stringField7 = null;
                zzau parcelableField8 = null;
                zzau parcelableField10 = null;
                zzau parcelableField12 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        // Id 1 shares the default label, so it is skipped like any unknown id, and
                        // only ids 2 to 12 are kept.
                        case 1:
                        default:
                            _UtilKt.skipUnknownField(parcel, readInt);
                            break;
                        case 2:
                            stringField2 = _UtilKt.createString(parcel, readInt);
                            break;
                        case 3:
                            stringField3 = _UtilKt.createString(parcel, readInt);
                            break;
                        case 4:
                            // Id 4 holds a nested zzlk, the type that branch 21 builds and that
                            // the static zza(zzlk, ...) writer emits.
                            parcelableField4 = (zzlk) _UtilKt.createParcelable(parcel, readInt, zzlk.CREATOR);
                            break;
                        case 5:
                            longField5 = _UtilKt.readLong(parcel, readInt);
                            break;
                        case 6:
                            booleanField6 = _UtilKt.readBoolean(parcel, readInt);
                            break;
                        case 7:
                            stringField7 = _UtilKt.createString(parcel, readInt);
                            break;
                        case 8:
                            // Ids 8, 10 and 12 each hold a nested zzau, the type that branch 20
                            // builds. Any of them stays null when absent.
                            parcelableField8 = (zzau) _UtilKt.createParcelable(parcel, readInt, zzau.CREATOR);
                            break;
                        case 9:
                            longField9 = _UtilKt.readLong(parcel, readInt);
                            break;
                        case 10:
                            parcelableField10 = (zzau) _UtilKt.createParcelable(parcel, readInt, zzau.CREATOR);
                            break;
                        case 11:
                            longField11 = _UtilKt.readLong(parcel, readInt);
                            break;
                        case 12:
                            parcelableField12 = (zzau) _UtilKt.createParcelable(parcel, readInt, zzau.CREATOR);
                            break;
                    }
                }
                _UtilKt.ensureAtEnd(parcel, validateObjectHeader);
                // zzac receives ids 2 to 12 in ascending order.
                return new zzac(stringField2, stringField3, parcelableField4, longField5, booleanField6, stringField7, parcelableField8, longField9, parcelableField10, longField11, parcelableField12);
            }
            case 19: {
                int validateObjectHeader = _UtilKt.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    // Only id 2 is kept. Any other id, id 1 included, is skipped, and bundle stays
                    // null when id 2 is absent.
                    if (((char) readInt) != 2) {
                        _UtilKt.skipUnknownField(parcel, readInt);
                    } else {
                        bundle = _UtilKt.createBundle(parcel, readInt);
                    }
                }
                _UtilKt.ensureAtEnd(parcel, validateObjectHeader);
                return new zzas(bundle);
            }
            case 20: {
                int validateObjectHeader = _UtilKt.validateObjectHeader(parcel);
                String stringField2 = null;
                long longField5 = 0;
                zzas parcelableField3 = null;
                String stringField4 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    // Ids 2 to 5 are the ones that zza(zzau, ...) below writes. An id 1 here would
                    // be skipped.
                    if (c == 2) {
                        stringField2 = _UtilKt.createString(parcel, readInt);
                    } else if (c == 3) {
                        // Id 3 holds a nested zzas, the type that branch 19 builds.
                        parcelableField3 = (zzas) _UtilKt.createParcelable(parcel, readInt, zzas.CREATOR);
                    } else if (c == 4) {
                        stringField4 = _UtilKt.createString(parcel, readInt);
                    } else if (c != 5) {
                        _UtilKt.skipUnknownField(parcel, readInt);
                    } else {
                        longField5 = _UtilKt.readLong(parcel, readInt);
                    }
                }
                _UtilKt.ensureAtEnd(parcel, validateObjectHeader);
                // zzau receives ids 2 to 5 in order.
                return new zzau(stringField2, parcelableField3, stringField4, longField5);
            }
            case 21: {
                int validateObjectHeader = _UtilKt.validateObjectHeader(parcel);
                int intField1 = 0;
                String stringField2 = null;
                long longField3 = 0;
                // Ids 4, 5 and 8 hold boxed values that stay null when absent or when their size
                // is 0. A stored zero therefore stays distinct from no value.
                Long longField4 = null;
                Float floatField5 = null;
                String stringField6 = null;
                String stringField7 = null;
                Double doubleField8 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            intField1 = _UtilKt.readInt(parcel, readInt);
                            break;
                        case 2:
                            stringField2 = _UtilKt.createString(parcel, readInt);
                            break;
                        case 3:
                            longField3 = _UtilKt.readLong(parcel, readInt);
                            break;
                        case 4: {
                            int readSize = _UtilKt.readSize(parcel, readInt);
                            // A non-zero size is passed to _UtilKt.zza together with 8, the byte
                            // width of the long read next. The value is then read straight from
                            // the parcel.
                            if (readSize != 0) {
                                _UtilKt.zza(parcel, readSize, 8);
                                longField4 = Long.valueOf(parcel.readLong());
                                break;
                            } else {
                                longField4 = null;
                                break;
                            }
                        }
                        case 5: {
                            int readSize = _UtilKt.readSize(parcel, readInt);
                            if (readSize != 0) {
                                // Same pattern with width 4 before the float is read.
                                _UtilKt.zza(parcel, readSize, 4);
                                floatField5 = Float.valueOf(parcel.readFloat());
                                break;
                            } else {
                                floatField5 = null;
                                break;
                            }
                        }
                        case 6:
                            stringField6 = _UtilKt.createString(parcel, readInt);
                            break;
                        case 7:
                            stringField7 = _UtilKt.createString(parcel, readInt);
                            break;
                        case 8: {
                            int readSize = _UtilKt.readSize(parcel, readInt);
                            if (readSize != 0) {
                                // Same pattern with width 8 before the double is read.
                                _UtilKt.zza(parcel, readSize, 8);
                                doubleField8 = Double.valueOf(parcel.readDouble());
                                break;
                            } else {
                                doubleField8 = null;
                                break;
                            }
                        }
                        default:
                            _UtilKt.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                _UtilKt.ensureAtEnd(parcel, validateObjectHeader);
                // zzlk receives ids 1 to 8 in order. zza(zzlk, ...) below writes ids 4 and 8 only
                // when they are non-null, and this branch turns their absence back into null.
                return new zzlk(intField1, stringField2, longField3, longField4, floatField5, stringField6, stringField7, doubleField8);
            }
            case 22: {
                int validateObjectHeader = _UtilKt.validateObjectHeader(parcel);
                // Ids 25 and 26 start as the same empty string rather than null, so a parcel
                // without them passes non-null strings. Every other string starts null.
                String stringField25 = "";
                String stringField26 = stringField25;
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                String stringField8 = null;
                String stringField12 = null;
                String stringField19 = null;
                Boolean booleanField21 = null;
                ArrayList stringList23 = null;
                String stringField24 = null;
                String stringField27 = null;
                long longField6 = 0;
                long longField7 = 0;
                long longField29 = 0;
                long longField13 = 0;
                long longField14 = 0;
                long longField22 = 0;
                // longField11 defaults to -2147483648, the smallest int value widened to long,
                // rather than to 0.
                long longField11 = -2147483648L;
                int intField15 = 0;
                // booleanField16 and booleanField9 default to true, while every other boolean
                // defaults to false. A missing id 9 or 16 therefore reads as true.
                boolean booleanField16 = true;
                boolean booleanField18 = false;
                boolean booleanField28 = false;
                boolean booleanField9 = true;
                boolean booleanField10 = false;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        // Id 1 is grouped with default and skipped. Ids 17 and 20 have no case and
                        // are skipped the same way.
                        case 1:
                        default:
                            _UtilKt.skipUnknownField(parcel, readInt);
                            break;
                        case 2:
                            stringField2 = _UtilKt.createString(parcel, readInt);
                            break;
                        case 3:
                            stringField3 = _UtilKt.createString(parcel, readInt);
                            break;
                        case 4:
                            stringField4 = _UtilKt.createString(parcel, readInt);
                            break;
                        case 5:
                            stringField5 = _UtilKt.createString(parcel, readInt);
                            break;
                        case 6:
                            longField6 = _UtilKt.readLong(parcel, readInt);
                            break;
                        case 7:
                            longField7 = _UtilKt.readLong(parcel, readInt);
                            break;
                        case 8:
                            stringField8 = _UtilKt.createString(parcel, readInt);
                            break;
                        case 9:
                            booleanField9 = _UtilKt.readBoolean(parcel, readInt);
                            break;
                        case 10:
                            booleanField10 = _UtilKt.readBoolean(parcel, readInt);
                            break;
                        case 11:
                            longField11 = _UtilKt.readLong(parcel, readInt);
                            break;
                        case 12:
                            stringField12 = _UtilKt.createString(parcel, readInt);
                            break;
                        case 13:
                            longField13 = _UtilKt.readLong(parcel, readInt);
                            break;
                        case 14:
                            longField14 = _UtilKt.readLong(parcel, readInt);
                            break;
                        case 15:
                            intField15 = _UtilKt.readInt(parcel, readInt);
                            break;
                        case 16:
                            booleanField16 = _UtilKt.readBoolean(parcel, readInt);
                            break;
                        case 18:
                            booleanField18 = _UtilKt.readBoolean(parcel, readInt);
                            break;
                        case 19:
                            stringField19 = _UtilKt.createString(parcel, readInt);
                            break;
                        case 21: {
                            int readSize = _UtilKt.readSize(parcel, readInt);
                            // A non-zero size is checked against width 4, and the int read next
                            // maps to true when non-zero. A size of 0 leaves the Boolean null, so
                            // null, false and true all survive the round trip.
                            if (readSize != 0) {
                                _UtilKt.zza(parcel, readSize, 4);
                                booleanField21 = Boolean.valueOf(parcel.readInt() != 0);
                                break;
                            } else {
                                booleanField21 = null;
                                break;
                            }
                        }
                        case 22:
                            longField22 = _UtilKt.readLong(parcel, readInt);
                            break;
                        case 23:
                            // Id 23 is read as a list of strings and stays null when absent.
                            stringList23 = _UtilKt.createStringList(parcel, readInt);
                            break;
                        case 24:
                            stringField24 = _UtilKt.createString(parcel, readInt);
                            break;
                        case 25:
                            stringField25 = _UtilKt.createString(parcel, readInt);
                            break;
                        case 26:
                            stringField26 = _UtilKt.createString(parcel, readInt);
                            break;
                        case 27:
                            stringField27 = _UtilKt.createString(parcel, readInt);
                            break;
                        case 28:
                            booleanField28 = _UtilKt.readBoolean(parcel, readInt);
                            break;
                        case 29:
                            longField29 = _UtilKt.readLong(parcel, readInt);
                            break;
                    }
                }
                _UtilKt.ensureAtEnd(parcel, validateObjectHeader);
                // The constructor receives 26 values in ascending id order, with ids 1, 17 and 20
                // left out.
                return new com.google.android.gms.measurement.internal.zzq(stringField2, stringField3, stringField4, stringField5, longField6, longField7, stringField8, booleanField9, booleanField10, longField11, stringField12, longField13, longField14, intField15, booleanField16, booleanField18, stringField19, booleanField21, longField22, stringList23, stringField24, stringField25, stringField26, stringField27, booleanField28, longField29);
            }
            case 23: {
                int validateObjectHeader = _UtilKt.validateObjectHeader(parcel);
                Intent intent = null;
                int intField1 = 0;
                int intField2 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intField1 = _UtilKt.readInt(parcel, readInt);
                    } else if (c == 2) {
                        intField2 = _UtilKt.readInt(parcel, readInt);
                    } else if (c != 3) {
                        _UtilKt.skipUnknownField(parcel, readInt);
                    } else {
                        // The Intent at id 3 is built by Intent.CREATOR and passed last, after the
                        // two ints.
                        intent = (Intent) _UtilKt.createParcelable(parcel, readInt, Intent.CREATOR);
                    }
                }
                _UtilKt.ensureAtEnd(parcel, validateObjectHeader);
                // zaa receives ids 1 to 3 in order.
                return new zaa(intField1, intField2, intent);
            }
            case 24: {
                int validateObjectHeader = _UtilKt.validateObjectHeader(parcel);
                ArrayList stringList1 = null;
                String stringField2 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        stringList1 = _UtilKt.createStringList(parcel, readInt);
                    } else if (c != 2) {
                        _UtilKt.skipUnknownField(parcel, readInt);
                    } else {
                        stringField2 = _UtilKt.createString(parcel, readInt);
                    }
                }
                _UtilKt.ensureAtEnd(parcel, validateObjectHeader);
                // zag takes the string from id 2 before the string list from id 1.
                return new zag(stringField2, stringList1);
            }
            case 25: {
                int validateObjectHeader = _UtilKt.validateObjectHeader(parcel);
                int intField1 = 0;
                zat parcelableField2 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intField1 = _UtilKt.readInt(parcel, readInt);
                    } else if (c != 2) {
                        _UtilKt.skipUnknownField(parcel, readInt);
                    } else {
                        // Id 2 holds a nested zat, the type branch 7 builds.
                        parcelableField2 = (zat) _UtilKt.createParcelable(parcel, readInt, zat.CREATOR);
                    }
                }
                _UtilKt.ensureAtEnd(parcel, validateObjectHeader);
                return new zai(intField1, parcelableField2);
            }
            case 26: {
                int validateObjectHeader = _UtilKt.validateObjectHeader(parcel);
                ConnectionResult connectionResult = null;
                zav parcelableField3 = null;
                int intField1 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intField1 = _UtilKt.readInt(parcel, readInt);
                    } else if (c == 2) {
                        connectionResult = (ConnectionResult) _UtilKt.createParcelable(parcel, readInt, ConnectionResult.CREATOR);
                    } else if (c != 3) {
                        _UtilKt.skipUnknownField(parcel, readInt);
                    } else {
                        // Id 3 holds a nested zav, the type branch 8 builds.
                        parcelableField3 = (zav) _UtilKt.createParcelable(parcel, readInt, zav.CREATOR);
                    }
                }
                _UtilKt.ensureAtEnd(parcel, validateObjectHeader);
                // zak receives ids 1 to 3 in order.
                return new zak(intField1, connectionResult, parcelableField3);
            }
            case 27:
                // There is no headed object here. All reading is left to the SavedState
                // constructor, so the bytes must be laid out as it expects, and no unknown data is
                // skipped.
                return new MaterialCheckBox.SavedState(parcel);
            case 28: {
                // Values are read in a fixed order with no header or ids: three Months, a
                // DateValidator, then an int. Each readParcelable uses the class loader of the
                // declared type. The third Month read is passed after the validator, so the read
                // order and the argument order differ, and any writer change must keep this read
                // order.
                Month firstMonth = (Month) parcel.readParcelable(Month.class.getClassLoader());
                Month secondMonth = (Month) parcel.readParcelable(Month.class.getClassLoader());
                Month thirdMonth = (Month) parcel.readParcelable(Month.class.getClassLoader());
                CalendarConstraints.DateValidator dateValidator = (CalendarConstraints.DateValidator) parcel.readParcelable(CalendarConstraints.DateValidator.class.getClassLoader());
                int readInt = parcel.readInt();
                return new CalendarConstraints(firstMonth, secondMonth, dateValidator, thirdMonth, readInt);
            }
            default:
                // Every classId not matched above, such as 29 or -1, ends here. It reads a single
                // long with no header and builds a DateValidatorPointForward from it.
                return new DateValidatorPointForward(parcel.readLong());
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of length i of the type chosen by classId, with the same numbering and
        // the same default as createFromParcel. The elements are null until the caller fills them.
        switch (this.classId) {
            case 0:
                return new zza[i];
            case 1:
                return new zzc[i];
            case 2:
                return new GoogleSignInAccount[i];
            case 3:
                return new Scope[i];
            case 4:
                return new Status[i];
            case 5:
                return new TelemetryData[i];
            case 6:
                return new MethodInvocation[i];
            case 7:
                return new zat[i];
            case 8:
                return new zav[i];
            case 9:
                return new RootTelemetryConfiguration[i];
            case 10:
                return new zzj[i];
            case 11:
                return new ConnectionTelemetryConfiguration[i];
            case 12:
                return new GetServiceRequest[i];
            case 13:
                return new ConnectionResult[i];
            case 14:
                return new Feature[i];
            case 15:
                return new zzo[i];
            case 16:
                return new zzq[i];
            case 17:
                return new zzs[i];
            case 18:
                return new zzac[i];
            case 19:
                return new zzas[i];
            case 20:
                return new zzau[i];
            case 21:
                return new zzlk[i];
            case 22:
                return new com.google.android.gms.measurement.internal.zzq[i];
            case 23:
                return new zaa[i];
            case 24:
                return new zag[i];
            case 25:
                return new zai[i];
            case 26:
                return new zak[i];
            case 27:
                return new MaterialCheckBox.SavedState[i];
            case 28:
                return new CalendarConstraints[i];
            default:
                return new DateValidatorPointForward[i];
        }
    }

    /**
     * Writes a zzau as a headed object with ids 2 to 5, the ids that branch 20 reads back. The
     * nested value at id 3 is written with the flags in i.
     */
    public static void zza(zzau source, Parcel parcel, int i) {
        int start = Validate.zza(parcel, 20293);
        Validate.writeString(parcel, 2, source.zza);
        Validate.writeParcelable(parcel, 3, source.zzb_2, i);
        Validate.writeString(parcel, 4, source.zzc);
        Validate.writeLong(parcel, 5, source.zzd);
        Validate.zzb(parcel, start);
    }

    /**
     * Writes a zzlk for branch 21 and takes no flags parameter. Ids 1, 2, 3, 6 and 7 go through
     * Validate. The boxed ids 4 and 8 are written by hand, header then value, only when non-null.
     * An absent field therefore does not appear in the parcel, and branch 21 restores it as null.
     */
    public static void zza(zzlk source, Parcel parcel) {
        int start = Validate.zza(parcel, 20293);
        Validate.writeInt(parcel, 1, source.zza);
        Validate.writeString(parcel, 2, source.zzb_2);
        Validate.writeLong(parcel, 3, source.zzc);
        Long l = source.zzd;
        if (l != null) {
            // Field header: size 8 in the high half, field id 4 in the low half.
            parcel.writeInt(524292);
            // The 8-byte long follows its header directly, and branch 21 reads it after checking
            // width 8.
            parcel.writeLong(l.longValue());
        }
        Validate.writeString(parcel, 6, source.zze);
        Validate.writeString(parcel, 7, source.zzf);
        Double d = source.zzg;
        if (d != null) {
            // Field header: size 8 in the high half, field id 8 in the low half.
            parcel.writeInt(524296);
            // The double follows its header the same way, matching the width-8 check in branch 21.
            parcel.writeDouble(d.doubleValue());
        }
        // Closes the object with the start from the opening Validate.zza call, after the optional
        // double.
        Validate.zzb(parcel, start);
    }
}
