// Stand-in for the Crashlytics report model (minified name; Crashlytics is not served here): one session, as built.
package rd;

public final class e0_2 {
    public final String generator;
    public final String identifier;
    public final String appQualitySessionId;
    public final Long startedAt;
    public final Long endedAt;
    public final Boolean crashed;
    public final e1_2 app;
    public final r1_2 user;
    public final q1_2 os;
    public final f1_2 device;
    public final u1_2 events;
    public final Integer generatorType;

    public e0_2(String generator, String identifier, String appQualitySessionId, Long startedAt, Long endedAt,
                Boolean crashed, e1_2 app, r1_2 user, q1_2 os, f1_2 device, u1_2 events, Integer generatorType) {
        this.generator = generator;
        this.identifier = identifier;
        this.appQualitySessionId = appQualitySessionId;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.crashed = crashed;
        this.app = app;
        this.user = user;
        this.os = os;
        this.device = device;
        this.events = events;
        this.generatorType = generatorType;
    }
}
