/*
 * Reads a JPEG as a single image track and, when its XMP metadata gives an embedded video offset,
 * hands the bytes from that offset on to a sub-extractor. read drives a state machine kept in
 * state: states 0 to 2 walk the marker, length and payload of each header segment, 4 seeks to the
 * video, 5 delegates reading and 6 ends. sniff only peeks, and init must supply the output before
 * read emits tracks. The video offset is stored in motionPhotoPresentationTimeUs and shifts the
 * positions the sub-extractor sees and requests.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.mp4.MotionPhotoMetadata;

import java.io.IOException;

public final class JpegMotionPhotoExtractor implements Extractor {
   private ExtractorOutput extractorOutput;
   private ExtractorInput dataSource;
   private DefaultExtractorInput reader;
   private SubExtractor subExtractor;
   /**
    * Step of the read state machine: 0 marker, 1 length, 2 payload, 4 seek to the video, 5
    * sub-extractor reads, 6 finished.
    */
   private int state;
   /**
    * Shared scratch buffer, sized 6 for the sniff header check and reset to 2 for each marker or
    * length read.
    */
   private final ParsableByteArray scratch = new ParsableByteArray(6);
   private int marker;
   private int segmentLength;
   private MotionPhotoMetadata motionPhotoMetadata;
   /**
    * Byte offset of the embedded video taken from the XMP metadata; -1 means none has been found,
    * which sends the scan to finishWithoutMotionPhoto.
    */
   private long motionPhotoPresentationTimeUs = -1L;

   /**
    * The peeked length counts its own two bytes, so advancing by the length minus 2 lands on the
    * next marker; for example, a length of 16 advances 14 bytes.
    */
   private void skipApp0Segment(ExtractorInput input) throws IOException {
      this.scratch.reset(2);
      input.peekFully(this.scratch.getData(), 0, 2);
      input.advancePeekPosition(this.scratch.readUnsignedShort() - 2);
   }

   /**
    * Emits the plain image track, closes the track list, reports the file as unseekable and moves
    * to state 6, where read returns -1.
    */
   private void finishWithoutMotionPhoto() {
      this.outputImageTrack();
      ((ExtractorOutput)Assertions.checkNotNull(this.extractorOutput)).endTracks();
      this.extractorOutput.seekMap(new SeekMap.Unseekable(-9223372036854775807L));
      this.state = 6;
   }

   /**
    * Returns null when the total input length is unknown (-1), because the metadata needs it to
    * place the video, or when the XMP string has no motion-photo description.
    */
   private static MotionPhotoMetadata parseMotionPhotoMetadata(String xmpString, long inputLength) throws IOException {
      if (inputLength == -1L) {
         return null;
      } else {
         MotionPhotoDescription parser = XmpMotionPhotoParser.parse(xmpString);
         if (parser == null) {
            return null;
         } else {
            return parser.getMotionPhotoMetadata(inputLength);
         }
      }
   }

   /**
    * Declares track 1024 of type 4 with an image/jpeg format carrying whatever metadata entries
    * are passed; with none, it describes a plain still image.
    */
   private void outputImageTrack(Metadata.Entry... embeddedMotionPhotoMetadata) {
      ((ExtractorOutput)Assertions.checkNotNull(this.extractorOutput)).track(1024, 4).format((new Format.Builder()).setMimeType("image/jpeg").setMetadata(new Metadata(embeddedMotionPhotoMetadata)).build());
   }

   /**
    * Peeks without consuming, so sniff can chain several reads off the advancing peek position.
    */
   private int readShortValue(ExtractorInput input) throws IOException {
      this.scratch.reset(2);
      input.peekFully(this.scratch.getData(), 0, 2);
      return this.scratch.readUnsignedShort();
   }

   /**
    * Consumes the two marker bytes. Marker 65498 ends the header scan, either moving to the video
    * seek or finishing without a video. Markers 65488 to 65497 and 65281 carry no length, so the
    * state stays 0 and the next marker is read.
    */
   private void readSegmentType(ExtractorInput input) throws IOException {
      this.scratch.reset(2);
      input.readFully(this.scratch.getData(), 0, 2);
      this.marker = this.scratch.readUnsignedShort();
      if (this.marker == 65498) {
         if (this.motionPhotoPresentationTimeUs != -1L) {
            this.state = 4;
         } else {
            this.finishWithoutMotionPhoto();
         }
      } else if ((this.marker < 65488 || this.marker > 65497) && this.marker != 65281) {
         this.state = 1;
      }

   }

   private void readSegmentData(ExtractorInput input) throws IOException {
      // Only 65505 segments are read into memory. The first whose leading null-terminated string
      // is the XMP namespace supplies the metadata; later matches are ignored because
      // motionPhotoMetadata is already set.
      if (this.marker == 65505) {
         ParsableByteArray segmentData = new ParsableByteArray(this.segmentLength);
         input.readFully(segmentData.getData(), 0, this.segmentLength);
         if (this.motionPhotoMetadata == null && "http://ns.adobe.com/xap/1.0/".equals(segmentData.readNullTerminatedString())) {
            String xmpString = segmentData.readNullTerminatedString();
            if (xmpString != null) {
               this.motionPhotoMetadata = parseMotionPhotoMetadata(xmpString, input.getLength());
               if (this.motionPhotoMetadata != null) {
                  this.motionPhotoPresentationTimeUs = this.motionPhotoMetadata.videoStartPosition;
               }
            }
         }
      } else {
         // The payload of any other segment is skipped unread.
         input.skipFully(this.segmentLength);
      }

      this.state = 0;
   }

   private void readSegmentLength(ExtractorInput input) throws IOException {
      this.scratch.reset(2);
      input.readFully(this.scratch.getData(), 0, 2);
      // The stored length includes its own two bytes; for example, bytes 0x00 0x10 give 16,
      // leaving a 14-byte payload for readSegmentData.
      this.segmentLength = this.scratch.readUnsignedShort() - 2;
      this.state = 2;
   }

   private void sniffEmbeddedVideo(ExtractorInput input) throws IOException {
      // Peeking one byte with end allowed detects a file that stops at the video offset; in that
      // case there is no video, and the image alone is output.
      if (!input.peekFullyAllowingEnd(this.scratch.getData(), 0, 1, true)) {
         this.finishWithoutMotionPhoto();
      } else {
         input.resetPeekPosition();
         if (this.subExtractor == null) {
            this.subExtractor = new SubExtractor();
         }

         // Wraps the input so the sub-extractor sees positions relative to the video start.
         this.reader = new DefaultExtractorInput(input, this.motionPhotoPresentationTimeUs);
         if (this.subExtractor.sniff(this.reader)) {
            // The output is wrapped with the same offset before init; the image track carrying the
            // metadata is then declared, and reading moves to state 5.
            this.subExtractor.init(new OffsetExtractorOutput(this.motionPhotoPresentationTimeUs, (ExtractorOutput)Assertions.checkNotNull(this.extractorOutput)));
            this.outputMotionPhotoMetadata();
         } else {
            this.finishWithoutMotionPhoto();
         }

      }
   }

   private void outputMotionPhotoMetadata() {
      this.outputImageTrack((Metadata.Entry)Assertions.checkNotNull(this.motionPhotoMetadata));
      this.state = 5;
   }

   // Accepts a JPEG start marker followed (optionally after APP0) by an APP1 segment with an Exif header.
   @Override
   public boolean sniff(ExtractorInput input) throws IOException {
      if (this.readShortValue(input) != '\uffd8') {
         return false;
      } else {
         this.marker = this.readShortValue(input);
         if (this.marker == '\uffe0') {
            this.skipApp0Segment(input);
            this.marker = this.readShortValue(input);
         }

         if (this.marker != '\uffe1') {
            return false;
         } else {
            // Skips the two APP1 length bytes, so the six-byte check starts at the segment
            // payload.
            input.advancePeekPosition(2);
            this.scratch.reset(6);
            input.peekFully(this.scratch.getData(), 0, 6);
            return this.scratch.readUnsignedInt() == 1165519206L && this.scratch.readUnsignedShort() == 0;
         }
      }
   }

   @Override
   public void init(ExtractorOutput output) {
      this.extractorOutput = output;
   }

   @Override
   public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
      // Each call does one step and returns 0 to be called again; 1 asks the caller to seek to
      // seekPosition, and -1 ends reading.
      switch(this.state) {
      case 0:
         this.readSegmentType(input);
         return 0;
      case 1:
         this.readSegmentLength(input);
         return 0;
      case 2:
         this.readSegmentData(input);
         return 0;
      case 3:
      default:
         StateChecks.fail();
         return 0;
      case 4:
         // If the input is not yet at the video offset, the caller is asked to seek there; the
         // next call in state 4 finds the two positions equal and probes the video.
         long inputPosition = input.getPosition();
         if (inputPosition != this.motionPhotoPresentationTimeUs) {
            seekPosition.position = this.motionPhotoPresentationTimeUs;
            return 1;
         } else {
            this.sniffEmbeddedVideo(input);
         }

         return 0;
      case 5:
         // The wrapper is rebuilt whenever the input object differs from the last one recorded, so
         // its offset always applies to the current input.
         if (this.reader == null || input != this.dataSource) {
            this.dataSource = input;
            this.reader = new DefaultExtractorInput(input, this.motionPhotoPresentationTimeUs);
         }

         int extractorReadResult = ((SubExtractor)Assertions.checkNotNull(this.subExtractor)).read(this.reader, seekPosition);
         if (extractorReadResult == 1) {
            // Seek requests from the sub-extractor are relative to the video; adding the offset
            // makes them absolute, so a request for 100 with the video at 50000 becomes 50100.
            seekPosition.position += this.motionPhotoPresentationTimeUs;
         }

         return extractorReadResult;
      case 6:
         return -1;
      }
   }

   @Override
   public void seek(long position, long timeUs) {
      // Seeking to the start restarts the header scan and drops the sub-extractor; other seeks are
      // forwarded only while delegating in state 5.
      if (position == 0L) {
         this.state = 0;
         this.subExtractor = null;
      } else if (this.state == 5) {
         ((SubExtractor)Assertions.checkNotNull(this.subExtractor)).seek(position, timeUs);
      }

   }

   @Override
   public void release() {
      // Only a sub-extractor that has been created has anything to release.
      if (this.subExtractor != null) {
         this.subExtractor.release();
      }

   }
}
