/*
 * Reads samples out of a chain of AllocationNode objects, each holding one allocation that covers
 * the absolute byte range from baseOffset up to limit. readSampleData first moves an optional
 * encryption header into the buffer's crypto fields and handles an optional length prefix that
 * splits main from supplemental data. It then copies the payload with readToArray or readToBuffer,
 * which walk the chain and return the node where reading stopped so the next read resumes there.
 * discardTo hands fully read nodes from head back to the allocator, and ensureWritable attaches an
 * allocation to writeHead before a write.
 */
package unnamed;

import android.media.MediaCodec;

import com.google.android.gms.internal.ads.zzabn;
import com.google.android.gms.internal.ads.zzabp;
import com.google.android.gms.internal.ads.zzahs;
import com.google.android.gms.internal.ads.zzeu;
import com.google.android.gms.internal.ads.zziv;
import com.google.android.gms.internal.ads.zziy;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class AllocationQueue {
    public Object allocator;
    /**
     * First node still held; every node before it has been handed back to the allocator.
     */
    public Object head;
    /**
     * Absolute write position, compared with writeHead.limit to bound each write.
     */
    public long position;
    public Object reserved;
    public Object tail;
    /**
     * Node that writes go into; ensureWritable gives it an allocation and a successor when it has
     * none.
     */
    public Object writeHead;

    public static AllocationNode readSampleData(AllocationNode node, zziy inputBuffer, SampleHolder sampleHolder, zzeu scratch) {
        // With the 1073741824 flag the sample begins with an encryption header: one signal byte
        // whose top bit marks a subsample table and whose low 7 bits give the IV length, then the
        // IV, then the optional table.
        if (inputBuffer.b(1073741824)) {
            long offset = sampleHolder.offset;
            int subsampleCount = 1;
            scratch.y(1);
            AllocationNode signalNode = readToArray(node, offset, scratch.a, 1);
            long readPosition = offset + 1;
            byte signalByte = scratch.a[0];
            boolean subsampleEncryption = (signalByte & 128) != 0;
            int ivSize = signalByte & 127;
            zziv cryptoInfo = inputBuffer.c;
            byte[] ivBuffer = cryptoInfo.a;
            // The IV array is allocated at 16 bytes or zero-filled before reuse, so an 8-byte IV
            // leaves its last 8 bytes zero.
            if (ivBuffer == null) {
                cryptoInfo.a = new byte[16];
            } else {
                Arrays.fill(ivBuffer, (byte) 0);
            }
            node = readToArray(signalNode, readPosition, cryptoInfo.a, ivSize);
            readPosition += ivSize;
            if (subsampleEncryption) {
                scratch.y(2);
                node = readToArray(node, readPosition, scratch.a, 2);
                readPosition += 2;
                // A 2-byte subsample count replaces the default of 1.
                subsampleCount = scratch.L();
            }
            int[] clearDataSizes = cryptoInfo.d;
            // Existing size arrays are reused when long enough, so they may be longer than
            // subsampleCount.
            if (clearDataSizes == null || clearDataSizes.length < subsampleCount) {
                clearDataSizes = new int[subsampleCount];
            }
            int[] encryptedDataSizes = cryptoInfo.e;
            if (encryptedDataSizes == null || encryptedDataSizes.length < subsampleCount) {
                encryptedDataSizes = new int[subsampleCount];
            }
            if (subsampleEncryption) {
                // Each subsample takes 6 bytes of the table, yielding a clear size through L and
                // an encrypted size through h.
                int subsampleDataLength = subsampleCount * 6;
                scratch.y(subsampleDataLength);
                node = readToArray(node, readPosition, scratch.a, subsampleDataLength);
                readPosition += subsampleDataLength;
                scratch.E(0);
                for (int index = 0; index < subsampleCount; index++) {
                    clearDataSizes[index] = scratch.L();
                    encryptedDataSizes[index] = scratch.h();
                }
            } else {
                // Without a table, everything after the header is one encrypted subsample; e.g.
                // size 1000 with an 8-byte IV gives 1000 - 9 = 991 encrypted bytes.
                clearDataSizes[0] = 0;
                encryptedDataSizes[0] = sampleHolder.size - ((int) (readPosition - sampleHolder.offset));
            }
            zzahs cryptoData = (zzahs) sampleHolder.cryptoData;
            byte[] key = cryptoData.b;
            byte[] iv = cryptoInfo.a;
            int mode = cryptoData.a;
            int encryptedBlocks = cryptoData.c;
            int clearBlocks = cryptoData.d;
            cryptoInfo.f = subsampleCount;
            cryptoInfo.d = clearDataSizes;
            cryptoInfo.e = encryptedDataSizes;
            cryptoInfo.b = key;
            cryptoInfo.a = iv;
            cryptoInfo.c = mode;
            cryptoInfo.g = encryptedBlocks;
            cryptoInfo.h = clearBlocks;
            // The same values are mirrored into the framework CryptoInfo, whose pattern object is
            // reused and set to the encrypted and clear block counts.
            MediaCodec.CryptoInfo frameworkCryptoInfo = cryptoInfo.i;
            frameworkCryptoInfo.numSubSamples = subsampleCount;
            frameworkCryptoInfo.numBytesOfClearData = clearDataSizes;
            frameworkCryptoInfo.numBytesOfEncryptedData = encryptedDataSizes;
            frameworkCryptoInfo.key = key;
            frameworkCryptoInfo.iv = iv;
            frameworkCryptoInfo.mode = mode;
            CryptoInfoHolder cryptoInfoHolder = cryptoInfo.j;
            MediaCodec.CryptoInfo.Pattern pattern = (MediaCodec.CryptoInfo.Pattern) cryptoInfoHolder.pattern;
            pattern.set(encryptedBlocks, clearBlocks);
            ((MediaCodec.CryptoInfo) cryptoInfoHolder.info).setPattern(pattern);
            long sampleOffset = sampleHolder.offset;
            // Advances offset and shrinks size by the header length so later reads start at the
            // sample data.
            int headerLength = (int) (readPosition - sampleOffset);
            sampleHolder.offset = sampleOffset + headerLength;
            sampleHolder.size -= headerLength;
        }
        // With the 268435456 flag a 4-byte size splits the rest: that many bytes go to
        // inputBuffer.d and the remainder to inputBuffer.f; e.g. size 100 with a size field of 60
        // leaves 96 bytes, 60 main and 36 supplemental.
        if (inputBuffer.b(268435456)) {
            scratch.y(4);
            AllocationNode sizeNode = readToArray(node, sampleHolder.offset, scratch.a, 4);
            int sampleSize = scratch.h();
            sampleHolder.offset += 4;
            sampleHolder.size -= 4;
            inputBuffer.d(sampleSize);
            AllocationNode dataNode = readToBuffer(sizeNode, sampleHolder.offset, inputBuffer.d, sampleSize);
            sampleHolder.offset += sampleSize;
            int remaining = sampleHolder.size - sampleSize;
            sampleHolder.size = remaining;
            ByteBuffer supplementalData = inputBuffer.f;
            // The supplemental buffer is reallocated only when its capacity is too small,
            // otherwise cleared and reused.
            if (supplementalData == null || supplementalData.capacity() < remaining) {
                inputBuffer.f = ByteBuffer.allocate(remaining);
            } else {
                inputBuffer.f.clear();
            }
            return readToBuffer(dataNode, sampleHolder.offset, inputBuffer.f, sampleHolder.size);
        }
        inputBuffer.d(sampleHolder.size);
        return readToBuffer(node, sampleHolder.offset, inputBuffer.d, sampleHolder.size);
    }

    public static AllocationNode readToBuffer(AllocationNode node, long readPosition, ByteBuffer target, int length) {
        // Skips nodes that end at or before readPosition; the chain must extend past it.
        while (readPosition >= node.limit) {
            node = (AllocationNode) node.next;
        }
        AllocationNode allocationNode = node;
        while (length > 0) {
            // Copies no further than the current node's limit, starting readPosition - baseOffset
            // into its allocation; e.g. a node ending at 65536 read at 65530 for 10 bytes gives 6
            // bytes here and 4 from the next node.
            int chunkLength = Math.min(length, (int) (allocationNode.limit - readPosition));
            zzabn allocation = (zzabn) allocationNode.allocation;
            target.put(allocation.a, (int) (readPosition - allocationNode.baseOffset), chunkLength);
            length -= chunkLength;
            readPosition += chunkLength;
            // Steps on only when the node is used up, so the returned node is where the next read
            // continues.
            if (readPosition == allocationNode.limit) {
                allocationNode = (AllocationNode) allocationNode.next;
            }
        }
        return allocationNode;
    }

    public static AllocationNode readToArray(AllocationNode node, long readPosition, byte[] target, int length) {
        while (readPosition >= node.limit) {
            node = (AllocationNode) node.next;
        }
        AllocationNode allocationNode = node;
        int remaining = length;
        while (remaining > 0) {
            int chunkLength = Math.min(remaining, (int) (allocationNode.limit - readPosition));
            zzabn allocation = (zzabn) allocationNode.allocation;
            // Writes at length - remaining, so pieces from successive nodes land contiguously in
            // target.
            System.arraycopy(allocation.a, (int) (readPosition - allocationNode.baseOffset), target, length - remaining, chunkLength);
            remaining -= chunkLength;
            readPosition += chunkLength;
            if (readPosition == allocationNode.limit) {
                allocationNode = (AllocationNode) allocationNode.next;
            }
        }
        return allocationNode;
    }

    public final void discardTo(long absolutePosition) {
        // -1 means there is nothing to discard.
        if (absolutePosition == -1) {
            return;
        }
        AllocationNode allocationNode;
        while (true) {
            allocationNode = (AllocationNode) this.head;
            // Only nodes lying wholly before absolutePosition are released; the node containing it
            // stays as head.
            if (absolutePosition < allocationNode.limit) {
                break;
            }
            ((zzabp) this.allocator).a((zzabn) allocationNode.allocation);
            AllocationNode discarded = (AllocationNode) this.head;
            // Clearing allocation and next detaches the released node from the chain.
            discarded.allocation = null;
            AllocationNode next = (AllocationNode) discarded.next;
            discarded.next = null;
            this.head = next;
        }
        // Moves tail up to the new head so it never points at a released node.
        if (((AllocationNode) this.tail).baseOffset < allocationNode.baseOffset) {
            this.tail = allocationNode;
        }
    }

    public final int ensureWritable(int length) {
        AllocationNode allocationNode = (AllocationNode) this.writeHead;
        // A node without an allocation gets one from the allocator plus a successor starting at
        // its limit, so writes can continue past it.
        if (((zzabn) allocationNode.allocation) == null) {
            zzabn allocation = ((zzabp) this.allocator).zza();
            AllocationNode nextNode = new AllocationNode(((AllocationNode) this.writeHead).limit);
            allocationNode.allocation = allocation;
            allocationNode.next = nextNode;
        }
        // Returns how much of length fits before writeHead ends; e.g. limit 65536, position 65500
        // and length 100 give 36.
        return Math.min(length, (int) (((AllocationNode) this.writeHead).limit - this.position));
    }
}
