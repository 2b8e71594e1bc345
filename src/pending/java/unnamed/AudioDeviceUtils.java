package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

public abstract class AudioDeviceUtils {

    private static FrozenSet getBluetoothDeviceTypes() {
        FrozenSetBuilder immutableSet = new FrozenSetBuilder(4);
        immutableSet.addAll(new Integer[]{8, 7});
        if (ByteUtils.sdkInt >= 31) {
            immutableSet.addAll(new Integer[]{26, 27});
        }
        if (ByteUtils.sdkInt >= 33) {
            immutableSet.add(30);
        }
        return immutableSet.build();
    }

    /**
     * Checks whether the given device, or any output device when none is given, is a Bluetooth device.
     *
     * @param audioManager    The current [AudioManager].
     * @param audioDeviceInfo The device to be checked, or `null` to check all output devices.
     * @return `true` if a Bluetooth output was found.
     */
    public static boolean hasBluetoothOutput(final AudioManager audioManager, final AudioDeviceHolder audioDeviceInfo) {
        AudioDeviceInfo[] audioDeviceInfos;
        if (audioDeviceInfo == null) {
            audioManager.getClass();
            audioDeviceInfos = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
        } else {
            audioDeviceInfos = new AudioDeviceInfo[] {audioDeviceInfo.info};
        }

        FrozenCollection bluetoothDeviceTypes = getBluetoothDeviceTypes();

        for (AudioDeviceInfo deviceInfo : audioDeviceInfos) {
            if (bluetoothDeviceTypes.contains(deviceInfo.getType())) {
                return true;
            }
        }

        return false;
    }
}
