/*
 * Checks the zzb creator, whose constructor id selects what it reads. With id 12 it reads a
 * GetServiceRequest written by the static zzb.zza; with id 0 it reads a zza string pair from a
 * hand-built parcel; and newArray returns an array typed by the id. The round-trip helper serves
 * the GetServiceRequest checks and requires the reader to consume exactly what the writer
 * produced.
 */
package com.google.android.gms.appset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.Application;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import com.facebook.internal.Validate;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.material.datepicker.DateValidatorPointForward;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The safe-parcel creator: its readers against its own writer, and its array types. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZzbTest {

    private static GetServiceRequest roundTrip(GetServiceRequest request) {
        Parcel parcel = Parcel.obtain();
        zzb.zza(request, parcel, 0);
        // Rewinding is required: writing leaves the position at the end, and the creator reads
        // from the current position.
        parcel.setDataPosition(0);
        GetServiceRequest read = (GetServiceRequest) new zzb(12).createFromParcel(parcel);
        // The reader must stop exactly at the written end; a field left unread, or a read past the
        // end, would leave the position off dataSize.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return read;
    }

    @Test
    public void getServiceRequestReadsBackFieldByField() {
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        Binder binder = new Binder();
        Account account = new Account("user@example.com", "com.google");
        GetServiceRequest read = roundTrip(new GetServiceRequest(6, 93, 2, "pkg", binder,
                new Scope[] {new Scope("email", 1)}, extras, account, new Feature[] {new Feature(1, 5L, "f1")},
                new Feature[] {new Feature(0, 7L, "f2"), new Feature(0, 8L, "f3")}, true, 3, true, "tag"));
        assertEquals(6, read.zzc_2);
        assertEquals(93, read.zzd);
        assertEquals(2, read.zze);
        assertEquals("pkg", read.zzf);
        // assertSame holds because a binder written and read within one process comes back as the
        // same object.
        assertSame(binder, read.zzg);
        assertEquals("email", read.zzh[0].uri);
        assertEquals(1, read.zzh[0].versionCode);
        assertEquals("v", read.zzi.getString("k"));
        assertEquals(account, read.zzj);
        assertEquals("f1", read.zzk[0].name);
        assertEquals(1, read.zzk[0].oldVersion);
        assertEquals(2, read.zzl.length);
        assertEquals(8L, read.zzl[1].version);
        assertTrue(read.zzm);
        assertEquals(3, read.zzn);
        assertTrue(read.zzo);
        assertEquals("tag", read.zzp);

        // Null fields are not written; the reader then keeps its shared defaults.
        GetServiceRequest empty = roundTrip(new GetServiceRequest(1, 2, 3, null, null, null, null, null, null, null,
                false, 0, false, null));
        assertNull(empty.zzf);
        // Identity checks against GetServiceRequest.zza and zzb_2 show the empty arrays are shared
        // constants, not new arrays per read.
        assertSame(GetServiceRequest.zza, empty.zzh);
        assertSame(GetServiceRequest.zzb_2, empty.zzk);
        assertSame(GetServiceRequest.zzb_2, empty.zzl);
        assertTrue(empty.zzi.isEmpty());
        assertFalse(empty.zzo);
    }

    @Test
    public void stringPairSkipsAnUnknownField() {
        Parcel parcel = Parcel.obtain();
        // zza opens an object header with the id 20293 and returns its start, which zzb later uses
        // to close it; the fields go in out of order, with two ids, 8 and 9, that the pair reader
        // does not know.
        int start = Validate.zza(parcel, 20293);
        Validate.writeString(parcel, 2, "second");
        Validate.writeLong(parcel, 9, 42L);
        Validate.writeString(parcel, 8, "unknown");
        Validate.writeString(parcel, 1, "first");
        Validate.zzb(parcel, start);
        parcel.writeInt(77);
        parcel.setDataPosition(0);
        // The pair reader matches fields by id rather than by position and skips the unknown ones.
        zza pair = (zza) new zzb(0).createFromParcel(parcel);
        assertEquals("first", pair.zza);
        assertEquals("second", pair.zzb);
        // Reading 77, written after the object, shows the reader left the position at the object's
        // end.
        assertEquals(77, parcel.readInt());
        parcel.recycle();
    }

    @Test
    public void newArrayGivesTheTypeOfItsId() {
        Object[] pairs = new zzb(0).newArray(2);
        assertTrue(pairs instanceof zza[]);
        assertEquals(2, pairs.length);
        assertTrue(new zzb(3).newArray(1) instanceof Scope[]);
        assertTrue(new zzb(12).newArray(1) instanceof GetServiceRequest[]);
        assertTrue(new zzb(14).newArray(1) instanceof Feature[]);
        // 99 matches none of the other ids tried here and yields DateValidatorPointForward[].
        assertTrue(new zzb(99).newArray(0) instanceof DateValidatorPointForward[]);
    }
}
