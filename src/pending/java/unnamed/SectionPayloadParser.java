/*
 * Parses an SCTE-35 splice information section into at most one splice payload. The 33-bit PTS
 * adjustment, command length and command type come from the bit reader. The command body is read
 * from the byte reader. Splice times are shifted through a TimestampAdjuster, which is kept across
 * calls and replaced whenever a section's firstTime differs from its offset. Command types other
 * than null, private, insert, schedule and time signal produce an empty ParseResult.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SectionPayloadParser extends PayloadParser {
	public TimestampAdjuster timestampAdjuster;
	public final ParsableByteArray bitReader = new ParsableByteArray();
	public final ParsableBitArray bitScratch = new ParsableBitArray(3);

	@Override
	public final ParseResult parse(SectionInput section, ByteBuffer payload) {
		ParsableByteArray sectionData = this.bitReader;
		ParsableBitArray scratch = this.bitScratch;
		TimestampAdjuster timestampAdjuster = this.timestampAdjuster;
		boolean sameOffset = false;
		if (timestampAdjuster != null) {
			long offsetUs;
			// The offset is read under the adjuster's own lock.
			synchronized (timestampAdjuster) {
				offsetUs = timestampAdjuster.timestampOffsetUs;
			}
			// The adjuster is reused only when it exists and its offset equals this section's
			// firstTime. Otherwise a new one is initialised from timebase minus firstTime.
			sameOffset = section.firstTime == offsetUs;
		}
		if (!sameOffset) {
			TimestampAdjuster newTimestampAdjuster = new TimestampAdjuster(section.timebase);
			newTimestampAdjuster.init(section.timebase - section.firstTime);
			this.timestampAdjuster = newTimestampAdjuster;
			timestampAdjuster = newTimestampAdjuster;
		}

		byte[] payloadArray = payload.array();
		int payloadSize = payload.limit();
		sectionData.reset(payloadSize, payloadArray);
		scratch.reset(payloadSize, payloadArray);
		// These 39 bits are the fixed header: table id 8, two flags 2, SAP type 2, section length
		// 12, protocol version 8, encrypted flag 1 and encryption algorithm 6.
		scratch.skipBits(39);
		// readBits returns at most 32 bits, so the 33-bit adjustment is joined from its top bit
		// shifted left by 32 and the low 32 bits.
		long ptsAdjustment = (((long) scratch.readBits(1)) << 32) | scratch.readBits(32);
		// Skips the 8-bit CW index and the 12-bit tier.
		scratch.skipBits(20);
		int length = scratch.readBits(12);
		int spliceCommandType = scratch.readBits(8);

		// 39 + 33 + 20 + 12 + 8 bits come to 112 bits, or 14 bytes. The byte reader therefore
		// starts exactly at the command body.
		sectionData.skipBytes(14);
		SectionPayload sectionPayload;
		if (spliceCommandType == 0) { // splice_null
			sectionPayload = new SpliceNullSection();
		} else if (spliceCommandType == 0xFF) { // private_command
			long identifier = sectionData.readUnsignedInt();
			// The command length includes the 4-byte identifier already read. A length of 10
			// leaves 6 private bytes.
			int privateSectionLength = length - 4; // identifier
			byte[] sectionBytes = new byte[privateSectionLength];
			sectionData.readBytes(/* offset= */ 0, privateSectionLength, sectionBytes);
			sectionPayload = new PrivateSection(identifier, sectionBytes, ptsAdjustment);
		} else if (spliceCommandType == 5) { // splice_insert
			long eventId = sectionData.readUnsignedInt();
			boolean spliceEventCanceled = (sectionData.readUnsignedByte() & 0x80) != 0;
			boolean outOfNetworkIndicator = false;
			boolean programSpliceFlag = false;
			boolean spliceImmediateFlag = false;
			// This sentinel marks a time that is absent. It stays in place when the event is
			// canceled or no PTS is present.
			long programSplicePts = -9223372036854775807L;
			List<SpliceComponent> componentSpliceList = Collections.emptyList();
			boolean durationFlag = false;
			boolean autoReturn = false;
			long breakDurationUs = -9223372036854775807L;
			int uniqueProgramId = 0;
			int availNum = 0;
			int availExpected = 0;
			if (!spliceEventCanceled) {
				int spliceFlags = sectionData.readUnsignedByte();
				outOfNetworkIndicator = (spliceFlags & 0x80) != 0;
				programSpliceFlag = (spliceFlags & 0x40) != 0;
				durationFlag = (spliceFlags & 0x20) != 0;
				spliceImmediateFlag = (spliceFlags & 0x10) != 0;

				// A program-wide PTS is present only for a program splice that is not immediate.
				if (programSpliceFlag && !spliceImmediateFlag) {
					programSplicePts = PtsSection.readPts(ptsAdjustment, sectionData);
				}

				// Without the program splice flag, per-component entries follow instead, each with
				// a tag and, unless the splice is immediate, its own PTS.
				if (!programSpliceFlag) {
					int componentCount = sectionData.readUnsignedByte();
					componentSpliceList = new ArrayList<>(componentCount);
					for (int i = 0; i < componentCount; i++) {
						int componentTag = sectionData.readUnsignedByte();
						long componentPts = spliceImmediateFlag ? -9223372036854775807L : PtsSection.readPts(ptsAdjustment, sectionData);
						SpliceComponent spliceComponent = new SpliceComponent(componentTag, componentPts, timestampAdjuster.adjustTsTimestamp(componentPts));
						componentSpliceList.add(spliceComponent);
					}
				}

				if (durationFlag) {
					long firstByte = sectionData.readUnsignedByte();
					// The break duration is a 33-bit value: its top bit comes from the flags byte,
					// so it is assembled in a long.
					autoReturn = (firstByte & 0x80) != 0;
					// Bit 7 of the first byte is the auto-return flag, and bit 0 is bit 32 of the
					// duration. First byte 0x81 followed by 0 gives auto-return true and 2^32
					// ticks.
					firstByte = (firstByte & 0x1) << 32 | sectionData.readUnsignedInt();
					// The duration is converted from 90 kHz ticks to microseconds: 90000 ticks
					// times 1000, divided by 90, gives 1,000,000 µs.
					breakDurationUs = (firstByte * 1000L) / 90L;
				}

				uniqueProgramId = sectionData.readUnsignedShort();
				availNum = sectionData.readUnsignedByte();
				availExpected = sectionData.readUnsignedByte();
			}

			SpliceInsertSection spliceInsertSection = new SpliceInsertSection(eventId, spliceEventCanceled, outOfNetworkIndicator, programSpliceFlag, spliceImmediateFlag, programSplicePts, timestampAdjuster.adjustTsTimestamp(programSplicePts), componentSpliceList, autoReturn, breakDurationUs, uniqueProgramId, availNum, availExpected);
			sectionPayload = spliceInsertSection;
		} else if (spliceCommandType == 4) { // splice_schedule
			int scheduleEventCount = sectionData.readUnsignedByte();
			List<ScheduleEvent> events = new ArrayList<>(scheduleEventCount);
			for (int i = 0; i < scheduleEventCount; i++) {
				long eventId = sectionData.readUnsignedInt();
				boolean eventCanceled = (sectionData.readUnsignedByte() & 0x80) != 0;
				boolean outOfNetworkIndicator = false;
				boolean programSpliceFlag = false;
				boolean durationFlag = false;
				boolean autoReturn = false;
				long programSplicePts = -9223372036854775807L;
				long breakDurationUs = -9223372036854775807L;
				int uniqueProgramId = 0;
				int availNum = 0;
				int availExpected = 0;
				List<ScheduleComponent> componentSpliceList = new ArrayList<>();
				if (!eventCanceled) {
					int eventFlags = sectionData.readUnsignedByte();
					outOfNetworkIndicator = (eventFlags & 0x80) != 0;
					programSpliceFlag = (eventFlags & 0x40) != 0;
					durationFlag = (eventFlags & 0x20) != 0;
					// Schedule times are raw 32-bit values. They are stored without PTS adjustment
					// or timestamp conversion.
					programSplicePts = programSpliceFlag ? sectionData.readUnsignedInt() : -9223372036854775807L;
					if (!programSpliceFlag) {
						int componentCount = sectionData.readUnsignedByte();
						componentSpliceList = new ArrayList<>(componentCount);
						for (int j = 0; j < componentCount; j++) {
							int componentTag = sectionData.readUnsignedByte();
							long componentPts = sectionData.readUnsignedInt();
							ScheduleComponent spliceComponent = new ScheduleComponent(componentTag, componentPts);
							componentSpliceList.add(spliceComponent);
						}
					}

					if (durationFlag) {
						long firstByte = sectionData.readUnsignedByte();
						// The break duration is a 33-bit value: its top bit comes from the flags byte,
						// so it is assembled in a long.
						autoReturn = (firstByte & 0x80) != 0;
						firstByte = (firstByte & 0x1) << 32 | sectionData.readUnsignedInt();
						breakDurationUs = (firstByte * 1000L) / 90L;
					}

					uniqueProgramId = sectionData.readUnsignedShort();
					availNum = sectionData.readUnsignedByte();
					availExpected = sectionData.readUnsignedByte();
				}

				ScheduleEvent event = new ScheduleEvent(eventId, eventCanceled, outOfNetworkIndicator, programSpliceFlag, componentSpliceList, programSplicePts, autoReturn, breakDurationUs, uniqueProgramId, availNum, availExpected);
				events.add(event);
			}
			sectionPayload = new SpliceScheduleSection(events);
		} else if (spliceCommandType == 6) { // time_signal
			// The time signal carries only a splice time, adjusted by ptsAdjustment and then
			// mapped through the timestamp adjuster.
			long ptsTime = PtsSection.readPts(ptsAdjustment, sectionData);
			long timestampUs = timestampAdjuster.adjustTsTimestamp(ptsTime);
			sectionPayload = new PtsSection(ptsTime, timestampUs);
		} else {
			sectionPayload = null;
		}

		// An unrecognised command type leaves the payload null, which gives a ParseResult with no
		// entries.
		return sectionPayload == null ? new ParseResult() : new ParseResult(new ParseEntry[]{sectionPayload});
	}
}
