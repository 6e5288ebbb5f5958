/*
 * Answers NFC reader commands as a HostApduService by relaying them to the card through
 * EIDCardOMAManager. A SELECT of the eID AID starts a session: the command history and length are
 * reset, the manager's FCI is returned, the read-start callback fires and a CardTimeoutChecker is
 * scheduled. Every other command is forwarded and the binder thread waits up to 3 s for
 * ApduResultCallback to fill bytes. The static cmdList, cardLen, isReadComplete and lastTime are
 * shared with CardTimeoutChecker. checkEnd uses the recorded commands to decide when the read is
 * done, after which success is reported and the channel is closed.
 */
package com.solvetec.eid.ecard.service;

import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.text.TextUtils;

import com.solvetec.eid.ecard.bean.ReadElecCardState;
import com.solvetec.eid.ecard.interf.MyRunnable;
import com.solvetec.eid.ecard.manager.EIDCardOMAManager;
import com.solvetec.eid.ecard.utils.AppExecutors;
import com.solvetec.eid.ecard.utils.FCharUtils;
import com.solvetec.eid.ecard.utils.TMKeyLog;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * HCE service which forwards ISO7816 commands from an external reader to the card and returns its responses.
 */
public class CardService extends HostApduService {
    private ConditionVariable conditionVariable = new ConditionVariable();
    private static final String TAG = "CardService";
    /**
     * The response for the current command, written by ApduResultCallback; it stays null if the 3
     * s wait runs out.
     */
    byte[] bytes = null;
    /**
     * Bytes per read in checkEnd, taken from the last byte of a read command; 00 is read as 256.
     */
    private int onePackLen = 240;
    private static final int HANDLE_RECEIVE_MSG = 0;
    private static final String SELECT_APDU_HEADER = "00A40400";
    public static final String UNIQUE_CMD = "00A40000024001";
    public static final String CARD_LEN_CMD = "00B0000002";
    public static final String CARD_LEN_CMD1 = "00B2000002";
    /**
     * The hex text of every command since the last eID SELECT; it is cleared on that SELECT, on
     * completion, on failure and on timeout.
     */
    static List<String> cmdList = new LinkedList<>();
    public static int cardLen = 0;
    /**
     * Volatile because the APDU thread writes it and the main-thread CardTimeoutChecker reads it.
     */
    static volatile boolean isReadComplete = false;
    /**
     * The previous command's response; checkEnd reads the data length from it when a length read
     * came before the current command.
     */
    private static byte[] upCardBytes;
    /**
     * Kept so CardTimeoutChecker can post itself again through the service.
     */
    public MyRunnable mr;
    //触摸时间戳  超过1500ms 表示有中断
    static long lastTime = 0L;

    /**
     * Build APDU for SELECT AID command
     * 0x00 CLA
     * 0xA4 INS
     * 0x04 P1
     * 0x00 P2
     */
    public static byte[] BuildSelectApdu(String aid) {
        // Format: [CLASS | INSTRUCTION | PARAMETER 1 | PARAMETER 2 | LENGTH | DATA]
        return HexStringToByteArray(SELECT_APDU_HEADER + String.format("%02X",
                aid.length() / 2) + aid);
    }

    /**
     * Utility method to convert a byte array to a hexadecimal string.
     *
     * @param bytes Bytes to convert
     * @return String, containing hexadecimal representation.
     */
    public static String ByteArrayToHexString(byte[] bytes) {
        // The output is always upper case; for example {0x0A, (byte) 0xFF} becomes "0AFF".
        final char[] hexArray = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C',
                'D', 'E', 'F'};
        char[] hexChars = new char[bytes.length * 2]; // Each byte has two hex characters (nibbles)
        int v;
        for (int j = 0; j < bytes.length; j++) {
            v = bytes[j] & 0xFF; // Cast bytes[j] to int, treating as unsigned value
            hexChars[j * 2] = hexArray[v >>> 4]; // Select hex character from upper nibble
            hexChars[j * 2 + 1] = hexArray[v & 0x0F]; // Select hex character from lower nibble
        }
        return new String(hexChars);
    }

    /**
     * Utility method to concatenate byte arrays.
     *
     * @return byte[], containing the concatenated byte array.
     */
    public static byte[] ConcatArrays(byte[] first, byte[]... rest) {
        // The total length is summed first so one allocation holds everything; copyOf places first
        // and pads with zeros, and arraycopy then fills the tail, e.g. [1,2] + [3] gives [1,2,3].
        int totalLength = first.length;
        for (byte[] array : rest) {
            totalLength += array.length;
        }
        byte[] result = Arrays.copyOf(first, totalLength);
        int offset = first.length;
        for (byte[] array : rest) {
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        TMKeyLog.d(TAG, "ConcatArrays>>>result:" + ByteArrayToHexString(result));
        return result;
    }

    /**
     * Utility method to convert a hexadecimal string to a byte string.
     *
     * <p>Behavior with input strings containing non-hexadecimal characters is undefined.
     *
     * @param s String containing hexadecimal characters to convert
     * @return Byte array generated from input
     * @throws IllegalArgumentException if input length is incorrect
     */
    public static byte[] HexStringToByteArray(String s) throws IllegalArgumentException {
        int len = s.length();
        if (len % 2 == 1) {
            throw new IllegalArgumentException("Hex string must have even number of characters");
        }
        // Two hex characters form one byte, e.g. "9000" gives {0x90, 0x00}.
        byte[] data = new byte[len / 2]; // Allocate 1 byte per 2 hex characters
        for (int i = 0; i < len; i += 2) {
            // Convert each character into a integer (base-16), then bit-shift into place
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i + 1), 16));
        }
        return data;
    }

    @Override
    public byte[] processCommandApdu(byte[] commandApdu, Bundle extras) {
        TMKeyLog.d(TAG, "Received APDU:" + ByteArrayToHexString(commandApdu));
        EIDCardOMAManager oma = EIDCardOMAManager.getInstance(getApplicationContext());
        // When the manager reports the read channel as closed, nothing is relayed and null is
        // returned below.
        boolean isOpenReadCardChannel = oma.isOpenReadCardChannel();

        TMKeyLog.d(TAG, "processCommandApdu: canRead " + isOpenReadCardChannel);
        if (isOpenReadCardChannel) {
            // Reset on every command so the timeout checker treats the session as still running.
            isReadComplete = false;
            TMKeyLog.d(TAG, "processCommandApdu: isReadComplete 1" + isReadComplete);
            //保存上一条指令的响应
            upCardBytes = bytes;
            //清空本次响应
            bytes = null;
            //记录本次指令的时间
            lastTime = System.currentTimeMillis();
            // A new ConditionVariable per command means an open from an earlier command's callback
            // cannot release this wait.
            final ConditionVariable conditionVariable1 = new ConditionVariable();
            try {
                // Upper case so the equals and startsWith checks against upper-case constants
                // match.
                String commandApduHex = ByteArrayToHexString(commandApdu).toUpperCase();
                TMKeyLog.d(TAG, " commandApdu : " + commandApduHex);
                // This SELECT starts a fresh session: history and length are reset and the SELECT
                // becomes the first entry.
                if ("00A4040008A000000003454944".equals(commandApduHex)) {
                    cmdList.clear();
                    cardLen = 0;
                    cmdList.add(commandApduHex);
                    EIDCardOMAManager oma1 = EIDCardOMAManager.getInstance(getApplicationContext());
                    String selectResponse = oma1.getFCI();
                    TMKeyLog.d(TAG, "processCommandApdu>>>selectResponse:" + selectResponse);
                    // An empty FCI is answered with status 6F00, with no start callback and no
                    // timer.
                    if (TextUtils.isEmpty(selectResponse)) {
                        return FCharUtils.hexString2ByteArray("6F00");
                    }
                    EIDCardOMAManager.getInstance(getApplicationContext()).getReadElecCardCallBack().onResult(ReadElecCardState.READ_ELEC_CARD_START);
                    // The checker first runs after 1500 ms; since lastTime is updated on every
                    // command, a gap of more than 1500 ms between commands ends the read as
                    // failed.
                    mr = new CardTimeoutChecker(this);
                    AppExecutors.getAppExecutors().postMainThreadDelayed(mr, 1500);
                    return FCharUtils.hexString2ByteArray(selectResponse);
                }
                // Added before handling so checkEnd sees the current command as the last entry.
                cmdList.add(commandApduHex);
                if (commandApduHex.startsWith("00820182")) {
                    // Commands starting 00820182 are answered 6A86 here and never reach the card,
                    // though they stay in cmdList.
                    return FCharUtils.hexString2ByteArray("6A86");
                }
                // Closed before sendApdu so an open by a callback that returns at once is not
                // lost.
                conditionVariable1.close();
                EIDCardOMAManager.getInstance(getApplicationContext())
                        .sendApdu(new ApduResultCallback(this, conditionVariable1), commandApdu, false);
                // If 3000 ms pass with no callback, bytes stays null and null goes back to the
                // reader.
                conditionVariable1.block(3000);

                TMKeyLog.d(TAG, "卡片指令交互结束，解锁，继续执行");
                // The read counts as complete when UNIQUE_CMD was seen and the current command
                // starts 0088, or when checkEnd finds every page read.
                if ((cmdList.contains(UNIQUE_CMD) && commandApduHex.startsWith("0088"))
                        || checkEnd(bytes)) {
                    isReadComplete = true;
                    TMKeyLog.d(TAG, "processCommandApdu: isReadComplete 3" + isReadComplete);
                    EIDCardOMAManager.getInstance(getApplicationContext()).getReadElecCardCallBack().onResult(ReadElecCardState.READ_ELEC_CARD_SUCCESS);
                    cardLen = 0;
                    cmdList.clear();
                    EIDCardOMAManager.getInstance(getApplicationContext()).closeChannel();
                }
            } catch (Exception e) {
                TMKeyLog.d(TAG, "Exception>>>message " + e.getMessage() + " class : " + e.getClass().getName());
                // Any exception, such as a parse error inside checkEnd, ends the session as
                // failed; bytes is still returned below.
                isReadComplete = true;
                EIDCardOMAManager.getInstance(getApplicationContext()).getReadElecCardCallBack().onResult(ReadElecCardState.READ_ELEC_CARD_FAILED);
                cardLen = 0;
                cmdList.clear();
                EIDCardOMAManager.getInstance(getApplicationContext()).closeChannel();
            }
            TMKeyLog.d(TAG, "HCE模块指令交互完成，返回结果给读卡器:" + FCharUtils.showResult16Str(bytes));
            return bytes;
        } else {
            TMKeyLog.e(TAG, "HCE模块指令交互失败,不返回结果给读卡器");
            return null;
        }
    }

    /**
     * cardLen and onePackLen are refreshed only when UNIQUE_CMD is third from last; otherwise the
     * values from an earlier call, or the starting values, are used. Example: with [UNIQUE_CMD,
     * 00B0000002, 00B00000F0] and a previous response beginning 012C, cardLen is 300 and
     * onePackLen is 0xF0 = 240.
     */
    private boolean checkEnd(byte[] bytes) {
        int cmdSize = cmdList.size();
        if (cmdSize < 3) {
            return false;
        }
        String ucmd = cmdList.get(cmdSize - 3);
        if (ucmd.equalsIgnoreCase(UNIQUE_CMD)) {
            String upCmd = cmdList.get(cmdSize - 2);
            TMKeyLog.d(TAG, "checkEnd>>>upCmd:" + upCmd);
            if (upCmd.equalsIgnoreCase(CARD_LEN_CMD) || upCmd.equalsIgnoreCase(CARD_LEN_CMD1)) {
                // A null previous response, for example after a wait ran out, ends the read as
                // complete.
                if (upCardBytes == null) {
                    return true;
                }
                cardLen = Integer.parseInt(FCharUtils.bytesToHexStr(upCardBytes)
                        .substring(0, 4), 16);
                String curCmd = cmdList.get(cmdSize - 1);
                TMKeyLog.d(TAG, "checkEnd>>>curCmd:" + curCmd);
                onePackLen = Integer.parseInt(curCmd.substring(curCmd.length() - 2), 16);
            } else {
                // Without a length command, the read right after UNIQUE_CMD gives the page size,
                // and the current response's first two bytes give the length.
                onePackLen = Integer.parseInt(upCmd.substring(upCmd.length() - 2), 16);
                cardLen = Integer.parseInt(FCharUtils.bytesToHexStr(bytes)
                        .substring(0, 4), 16);
            }
            // An Le byte of 00 stands for 256 bytes, which also prevents division by zero below.
            if (onePackLen == 0) {
                onePackLen = 256;
            }
            TMKeyLog.d(TAG, "checkEnd>>>cardLen:" + cardLen);
            TMKeyLog.d(TAG, "checkEnd>>>onePackLen:" + onePackLen);
        }
        if (cardLen > 0) {
            // Rounds up: cardLen 300 with onePackLen 240 gives 2 pages, and 480 also gives 2.
            int totalPages;
            if (cardLen % onePackLen != 0) {
                totalPages = cardLen / onePackLen + 1;
            } else {
                totalPages = cardLen / onePackLen;
            }
            TMKeyLog.d(TAG, "checkEnd>>>totalPages:" + totalPages);
            // Counting starts after UNIQUE_CMD, and one step later if a length command follows it.
            int start = cmdList.indexOf(UNIQUE_CMD) + 1;
            // 跳过读取长度的指令
            if (cmdSize > start) {
                String cmd = cmdList.get(start);
                if (cmd.equalsIgnoreCase(CARD_LEN_CMD) || cmd.equalsIgnoreCase(CARD_LEN_CMD1)) {
                    start++;
                }
            }
            // The number of commands after start must equal the page count exactly, and some 0088
            // command must also be in the history; e.g. [SELECT, UNIQUE_CMD, 00B0000002, read1,
            // read2] gives 5 - 3 = 2 pages.
            if ((cmdSize - start) == totalPages) {
                for (String data : cmdList) {
                    if (data.startsWith("0088")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void onDeactivated(int reason) {
        // Only logs; a session cut short here ends through CardTimeoutChecker.
        TMKeyLog.d(TAG, "onDeactivated>>>reason:" + reason);
    }
}
