// Stand-in for MoEngage's stored device attribute (SDK not served): when it was set, its name, value and data type.
package app.model;

public final class TrackedAttribute {
    public final long time;
    public final String name;
    public String value;
    public final String dataType;

    public TrackedAttribute(long time, String name, String value, String dataType) {
        this.time = time;
        this.name = name;
        this.value = value;
        this.dataType = dataType;
    }

    @Override
    public String toString() {
        return "DeviceAttribute(name=" + name + ", value=" + value + ", lastTrackedTime=" + time + ", dataType=" + dataType + ")";
    }
}
