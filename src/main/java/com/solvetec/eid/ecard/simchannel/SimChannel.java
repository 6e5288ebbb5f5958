/*
 * Abstract base for a channel that exchanges command data with the card application named by an
 * AID hex string. Subclasses implement opening, sending, receiving and closing, and expose isOpen
 * and the select response.
 */
package com.solvetec.eid.ecard.simchannel;

import java.io.IOException;
import java.util.List;

public abstract class SimChannel {

    public static String AID = "A000000003454944";

    public static String AID_NXY = "A000000046582D552D4B65793031";

    public static String AID_EID = "A000000003454944";

    public Object omaServie;

    public boolean isOpen = false;// 判断当前 channel是否正常打开

    /**
     * Replaces the static AID that every subclass shares. AID_NXY and AID_EID stay unchanged, so
     * passing AID_EID restores the initial value.
     */
    public static void setAID(String aid) {
        AID = aid;
    }

    public abstract boolean isSupport();

    public abstract SimChannel initSimHelper();

    public abstract boolean close();

    public abstract boolean open();

    public abstract List<String> receiveData();

    public abstract boolean transmitData(byte[] cmd) throws IOException;

    public abstract boolean transmitData(String cmd) throws IOException;

    public abstract byte[] getSelectResponse();
}
