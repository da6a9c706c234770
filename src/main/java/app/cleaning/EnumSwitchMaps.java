/*
 * Builds lookup tables that turn a DemandUseCase or AttachmentDownloadState constant's ordinal
 * into a small case number, so a switch can branch on an int. The static block fills both arrays
 * once, when the class first loads, and any slot left unset stays 0, which no case number uses.
 */
package app.cleaning;

import io.solvevia.android.data.entity.AttachmentDownloadState;
import io.solvevia.android.data.entity.DemandUseCase;

public abstract class EnumSwitchMaps {
    /**
     * Sized from values().length so every ordinal of the enum present at run time has a slot,
     * including constants that get no case number.
     */
    public static final int[] $SwitchMap$io$solvevia$android$data$entity$DemandUseCase = new int[DemandUseCase.values().length];
    public static final int[] $SwitchMap$io$solvevia$android$data$entity$AttachmentDownloadState;

    static {
        try {
            // The NoSuchFieldError is swallowed so that a named constant missing from the enum at
            // run time leaves its slot at 0 while the remaining entries still load.
            $SwitchMap$io$solvevia$android$data$entity$DemandUseCase[DemandUseCase.CREATE_ZIP_FILE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$solvevia$android$data$entity$DemandUseCase[DemandUseCase.MOVE_TO_TRASH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$solvevia$android$data$entity$DemandUseCase[DemandUseCase.DEMAND_TO_TRASH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Assigned inside the static block, before its seven entries are numbered 1 to 7.
        $SwitchMap$io$solvevia$android$data$entity$AttachmentDownloadState = new int[AttachmentDownloadState.values().length];
        try {
            $SwitchMap$io$solvevia$android$data$entity$AttachmentDownloadState[AttachmentDownloadState.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$solvevia$android$data$entity$AttachmentDownloadState[AttachmentDownloadState.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$solvevia$android$data$entity$AttachmentDownloadState[AttachmentDownloadState.STARTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$solvevia$android$data$entity$AttachmentDownloadState[AttachmentDownloadState.DOWNLOADING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$solvevia$android$data$entity$AttachmentDownloadState[AttachmentDownloadState.WAITING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$solvevia$android$data$entity$AttachmentDownloadState[AttachmentDownloadState.ABORTED_BY_USER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$solvevia$android$data$entity$AttachmentDownloadState[AttachmentDownloadState.READY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
