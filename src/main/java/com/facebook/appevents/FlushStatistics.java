/*
 * Bundles unrelated callbacks and helpers behind one class: classId picks the role and fixes what
 * result holds, while numEvents carries a role-specific integer such as a count, index, selector
 * or running byte total. The varint readers use the byte buffer made by the two-int constructor.
 * The key derivation uses the MAC wrapper and selector built by zzc. The remaining callbacks cast
 * result and pass numEvents on to a task result, a listener, a JSON writer or a bottom sheet, and
 * the readers change numEvents on every successful call.
 */
package com.facebook.appevents;

import android.os.RemoteException;
import android.util.Base64OutputStream;
import android.util.JsonWriter;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.internal.ads.zzac;
import com.google.android.gms.internal.ads.zzae;
import com.google.android.gms.internal.ads.zzaf;
import com.google.android.gms.internal.ads.zzalw;
import com.google.android.gms.internal.ads.zzama;
import com.google.android.gms.internal.ads.zzath;
import com.google.android.gms.internal.ads.zzauy;
import com.google.android.gms.internal.ads.zzayd;
import com.google.android.gms.internal.ads.zzayi;
import com.google.android.gms.internal.ads.zzbcr;
import com.google.android.gms.internal.ads.zzbcw;
import com.google.android.gms.internal.ads.zzbcy;
import com.google.android.gms.internal.ads.zzbg;
import com.google.android.gms.internal.ads.zzcbc;
import com.google.android.gms.internal.ads.zzcee;
import com.google.android.gms.internal.ads.zzcgn;
import com.google.android.gms.internal.ads.zzcgo;
import com.google.android.gms.internal.ads.zzdq;
import com.google.android.gms.internal.ads.zzfd;
import com.google.android.gms.internal.ads.zzfoz;
import com.google.android.gms.internal.ads.zzgeu;
import com.google.android.gms.internal.ads.zzgfd;
import com.google.android.gms.internal.ads.zzgpn;
import com.google.android.gms.internal.ads.zzh;
import com.google.android.gms.internal.ads.zzit;
import com.google.android.gms.internal.ads.zzko;
import com.google.android.gms.internal.ads.zzkr;
import com.google.android.gms.internal.ads.zznr;
import com.google.android.gms.internal.ads.zzsz;
import com.google.android.gms.internal.ads.zzyy;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;

import javax.crypto.Mac;

import org.xbill.DNS.DNSOutput;

/**
 * One class with many roles. classId fixes the role, and the runtime type of result depends on
 * it, so each method casts result to the type its role needs.
 */
public final class FlushStatistics implements zzayd, zzcgn, Continuation, zzgeu, zzdq, AccessibilityViewCommand {
    public final int classId;
    /**
     * Its meaning depends on the role; the zzb readers add each call's consumed byte count to it,
     * starting from whatever the constructor set.
     */
    public int numEvents;
    public Object result;

    /**
     * Role 5, with a fresh zzbcw as result.
     */
    public FlushStatistics(int numEvents) {
        this.classId = 5;
        this.result = new zzbcw();
        this.numEvents = numEvents;
    }

    public FlushStatistics(int classId, int unused) {
        this.classId = classId;
        // Ids 2 and 3 get a DNSOutput whose array the varint readers fill; any other id gets
        // FlushResult.SUCCESS.
        switch (classId) {
            case 2:
                this.result = new DNSOutput(8, 2);
                return;
            case 3:
                this.result = new DNSOutput(8, 1);
                return;
            default:
                this.result = FlushResult.SUCCESS;
                return;
        }
    }

    public FlushStatistics(int numEvents, zzaf result) {
        this.classId = 12;
        this.numEvents = numEvents;
        this.result = result;
    }

    public FlushStatistics(int numEvents, Object result, int classId) {
        this.classId = classId;
        this.numEvents = numEvents;
        this.result = result;
    }

    /**
     * Sets the same three fields as the constructor above; only the parameter order differs.
     */
    public FlushStatistics(Object result, int numEvents, int classId) {
        this.classId = classId;
        this.result = result;
        this.numEvents = numEvents;
    }

    /**
     * Maps 1 to HmacSha256 with selector 1, 2 to HmacSha384 with selector 2, and any other value
     * to HmacSha512 with selector 3, all with classId 9; the selector becomes numEvents, which
     * zza(byte[]) and zzb() read.
     */
    public static FlushStatistics zzc(int hashType) {
        int variant = hashType - 1;
        if (variant == 0) {
            return new FlushStatistics(new zzcee("HmacSha256", 0), 1, 9);
        }
        if (variant != 1) {
            return new FlushStatistics(new zzcee("HmacSha512", 0), 3, 9);
        }
        return new FlushStatistics(new zzcee("HmacSha384", 0), 2, 9);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Here result must be a zzalw and the task result a zzfoz.
        zzalw payload = (zzalw) this.result;
        int eventCount = this.numEvents;
        Boolean bool;
        if (task.isSuccessful()) {
            zzfoz taskResult = (zzfoz) task.getResult();
            byte[] bytes = ((zzama) payload.zzam()).zzax();
            taskResult.getClass();
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // The payload bytes and event count are forwarded only when the task result's zzb
                // flag is set, yet a successful task returns TRUE either way; a RemoteException is
                // dropped and still yields TRUE.
                if (taskResult.zzb) {
                    taskResult.zza.zzj(bytes);
                    taskResult.zza.zzi(0);
                    taskResult.zza.zzg(eventCount);
                    taskResult.zza.zzh$3();
                    taskResult.zza.zzf$1();
                }
            } catch (RemoteException unused) {
            } catch (Throwable th) {
                throw th;
            }
            bool = Boolean.TRUE;
        } else {
            // A failed task yields FALSE without touching the payload.
            bool = Boolean.FALSE;
        }
        return bool;
    }

    @Override // com.google.android.gms.internal.ads.zzdq
    public final void zza(Object obj) {
        // Id 10 passes result and numEvents to a zzko; every other id passes only numEvents to a
        // zzkr.
        switch (this.classId) {
            case 10: {
                zzbg value = (zzbg) this.result;
                int i = this.numEvents;
                // Reading the field makes sure zzit is initialized
                int clinit = zzit.$r8$clinit;
                ((zzko) obj).zzf(value, i);
                break;
            }
            default:
                ((zzkr) obj).zzk(this.numEvents);
                break;
        }
    }

    public final long zzb(zzauy input) throws EOFException, InterruptedException {
        int i = 0;
        // Reads one byte; the position of its highest set bit gives how many further bytes follow.
        input.zzg(((DNSOutput) this.result).array, 0, 1);
        int i2 = ((DNSOutput) this.result).array[0] & 255;
        // A zero first byte has no marker bit, so Long.MIN_VALUE is returned instead of scanning
        // past the byte.
        if (i2 == 0) {
            return Long.MIN_VALUE;
        }
        int i3 = 128;
        int i4 = 0;
        // Example: a first byte of 0x41 stops at mask 0x40 with one extra byte; clearing the
        // marker leaves 0x01, and a next byte of 0x02 gives 0x0102 = 258 while numEvents grows by
        // 2.
        while ((i2 & i3) == 0) {
            i3 >>= 1;
            i4++;
        }
        long i5 = i2 & (~i3);
        // The extra bytes land at indexes 1 to i4, up to 7 for a first byte of 0x01, so the array
        // needs at least 8 bytes.
        input.zzg(((DNSOutput) this.result).array, 1, i4);
        while (i < i4) {
            i++;
            i5 = (i5 << 8) + (((DNSOutput) this.result).array[i] & 255);
        }
        // Counts the first byte plus the extra ones, keeping a running total of bytes consumed
        // across calls.
        this.numEvents += i4 + 1;
        return i5;
    }

    @Override // com.google.android.gms.internal.ads.zzayd
    public final void zzg(zzath source) {
        zzayi state = (zzayi) this.result;
        int index = this.numEvents;
        // Only while state.zzg is unset: feeds state.zzc to the source at index 0, then state.zzf
        // decides whether to go on; -1 becomes 1 and continues, 1 continues, and any other value
        // stores a zzsz so this and every later call returns early.
        if (state.zzg == null) {
            for (int i2 = 0; i2 <= 0; i2++) {
                source.zze(i2, state.zzc);
            }
            int i3 = state.zzf;
            if (i3 == -1) {
                state.zzf = 1;
                state.zzg = null;
            } else {
                state.zzg = i3 != 1 ? new zzsz() : null;
            }
        }
        if (state.zzg != null) {
            return;
        }
        // Each call removes the entry for its index from the pending set, and the source from
        // index 0 is kept; once the set is empty, the stored source is passed on to state.zzd.
        state.zzb.remove(state.zza[index]);
        if (index == 0) {
            state.zze = source;
        }
        if (state.zzb.isEmpty()) {
            state.zzd.zzg(state.zze);
        }
    }

    /**
     * Decodes the same way as the zzauy reader, but reads through zzm instead of zzg.
     */
    public final long zzb(zzyy input) throws IOException {
        int i = 0;
        input.zzm(((DNSOutput) this.result).array, 0, 1, false);
        int i2 = ((DNSOutput) this.result).array[0] & 255;
        if (i2 == 0) {
            return Long.MIN_VALUE;
        }
        int i3 = 128;
        int i4 = 0;
        while ((i2 & i3) == 0) {
            i3 >>= 1;
            i4++;
        }
        long i5 = i2 & (~i3);
        input.zzm(((DNSOutput) this.result).array, 1, i4, false);
        while (i < i4) {
            i++;
            i5 = (i5 << 8) + (((DNSOutput) this.result).array[i] & 255);
        }
        this.numEvents += i4 + 1;
        return i5;
    }

    @Override // com.google.android.gms.internal.ads.zzgeu
    public final zzfd zza(byte[] publicKeyBytes) throws GeneralSecurityException {
        // Generates a new key pair on the curve that numEvents selects, and parses the peer's
        // public key on the same curve.
        KeyPair keyPair = zzh.zzc(zzh.zzk(this.numEvents));
        ECPublicKey peerKey = zzh.zzj(zzh.zzk(this.numEvents), publicKeyBytes);
        // Combines the new private key with the peer key into a shared secret; the new public key
        // is encoded and concatenated with the peer key bytes to form the context.
        byte[] sharedSecret = zzh.zzg((ECPrivateKey) keyPair.getPrivate(), peerKey);
        byte[] encodedKey = zzh.zzl(zzh.zzk(this.numEvents).getCurve(), 1, ((ECPublicKey) keyPair.getPublic()).getW());
        byte[] kemContext = zzh.zzc(encodedKey, publicKeyBytes);
        byte[] salt = zzb();
        byte[] suiteId = zzh.zzc(zzgfd.zzm, salt);
        zzcee mac = (zzcee) this.result;
        int macLength = Mac.getInstance(mac.zza).getMacLength();
        // An extract step labelled eae_prk over the shared secret is followed by an expand step
        // labelled shared_secret over the context, yielding exactly as many bytes as the MAC
        // output, e.g. 32 for HmacSha256.
        byte[] derived = mac.zzf(macLength, mac.zzg(zzh.zzc(zzgfd.zzo, suiteId, "eae_prk".getBytes(StandardCharsets.UTF_8), sharedSecret), null), zzgfd.zzf("shared_secret", kemContext, suiteId, macLength));
        // Returns the derived bytes together with the encoded new public key.
        return new zzfd(derived, 9, encodedKey);
    }

    public final String zzc() {
        return ((zzcbc) this.result).zzd;
    }

    @Override // com.google.android.gms.internal.ads.zzgeu
    public final byte[] zzb() {
        // Selectors 1 and 2 pick zzgfd.zzc and zzgfd.zzd; any other value picks zzgfd.zze.
        int i = this.numEvents - 1;
        if (i == 0) {
            return zzgfd.zzc;
        }
        if (i == 1) {
            return zzgfd.zzd;
        }
        return zzgfd.zze;
    }

    public final String zza(ArrayList lines) {
        // Lowercases each line with a fixed locale, joins the lines and splits them on newlines
        // again, so a line holding newlines becomes several lines; if every line is empty, the
        // split yields nothing and "" is returned.
        StringBuilder sb = new StringBuilder();
        int size = lines.size();
        for (int i = 0; i < size; i++) {
            sb.append(((String) lines.get(i)).toLowerCase(Locale.US));
            sb.append('\n');
        }
        String[] split = sb.toString().split("\n");
        if (split.length == 0) {
            return "";
        }
        zznr output = new zznr(6);
        // Both the queue's initial capacity and the limit passed to zzae.zzd come from numEvents.
        PriorityQueue priorityQueue = new PriorityQueue(this.numEvents, new zzgpn(3));
        for (int i2 = 0; i2 < split.length; i2++) {
            String[] tokens = zzac.zzb_3(split[i2], false);
            if (!(tokens.length == 0)) {
                // A line of six or more tokens contributes one hash per run of six consecutive
                // tokens, e.g. eight tokens give runs starting at 0, 1 and 2; a shorter line
                // contributes one hash over all its tokens.
                if (tokens.length >= 6) {
                    long hash = zzae.zze(tokens, 6);
                    zzae.zzd(this.numEvents, hash, zzae.zzb(tokens, 0, 6), 6, priorityQueue);
                    long power = zzae.zza(5, 16785407L);
                    // Rolling hash over each following run of six tokens
                    for (int i3 = 1; i3 < tokens.length - 5; i3++) {
                        // Removes the outgoing token's term, scaled by the precomputed power, then
                        // multiplies by the base; the incoming token is added on the next line,
                        // all modulo the same constant.
                        long shifted = (hash + 1073807359L - (zzac.zza(tokens[i3 - 1]) + 2147483647L) % 1073807359L * power % 1073807359L) % 1073807359L * 16785407L % 1073807359L;
                        hash = ((zzac.zza(tokens[i3 + 5]) + 2147483647L) % 1073807359L + shifted) % 1073807359L;
                        zzae.zzd(this.numEvents, hash, zzae.zzb(tokens, i3, 6), tokens.length, priorityQueue);
                    }
                } else {
                    zzae.zzd(this.numEvents, zzae.zze(tokens, tokens.length), zzae.zzb(tokens, 0, tokens.length), tokens.length, priorityQueue);
                }
            }
        }
        // Each queued entry's zzb is transformed by result and written to the Base64 stream inside
        // output; an IOException stops the loop and returns what was written so far.
        Iterator it = priorityQueue.iterator();
        while (it.hasNext()) {
            try {
                ((Base64OutputStream) output.zzb).write(((zzbcr) this.result).zzb(((zzbcy) it.next()).zzb));
            } catch (IOException unused) {
                zze.zzm(6);
                return output.toString();
            }
        }
        return output.toString();
    }

    @Override // com.google.android.gms.internal.ads.zzcgn
    public final void zza(JsonWriter jsonWriter) throws IOException {
        // Expects the writer to be inside an open object, since it starts with a name; it writes
        // params holding a nested firstline with code, then the map's entries through zzcgo.zzs.
        int i = this.numEvents;
        Map map = (Map) this.result;
        Object unused = zzcgo.zzb;
        jsonWriter.name("params").beginObject();
        jsonWriter.name("firstline").beginObject();
        jsonWriter.name("code").value(i);
        jsonWriter.endObject();
        zzcgo.zzs(jsonWriter, map);
        jsonWriter.endObject();
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        ((BottomSheetBehavior) this.result).setState(this.numEvents);
        return true;
    }
}
