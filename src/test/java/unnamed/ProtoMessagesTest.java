/*
 * Tests the generated message classes. They check how dynamicMethod answers codes 3, 4, 5 and 6,
 * and check exact serialized bytes for hand-built messages. check() returns each message's default
 * instance so that singletons can be compared with assertSame.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class ProtoMessagesTest {
    /**
     * Code 3 returns the schema info, whose objects array must match the expected entries in
     * order. Code 4 returns a fresh message of the same class, and code 5 returns a builder of the
     * expected class.
     */
    private static MessageBase check(MessageBase m, Class<?> builder, Object... objects) {
        SchemaInfo info = (SchemaInfo) m.dynamicMethod(3, null);
        assertEquals("", info.info);
        assertArrayEquals(objects, info.objects);
        MessageBase fresh = (MessageBase) m.dynamicMethod(4, null);
        assertEquals(m.getClass(), fresh.getClass());
        // The fresh message is a separate object from the default and has no fields set, so it
        // serializes to zero bytes.
        assertNotSame(info.defaultInstance, fresh);
        assertEquals(0, fresh.toByteArray().length);
        ProtoBuilder b = (ProtoBuilder) m.dynamicMethod(5, null);
        assertEquals(builder, b.getClass());
        // A new builder starts out holding the default instance itself.
        assertSame(info.defaultInstance, b.instance);
        return info.defaultInstance;
    }

    @Test
    public void dynamicMethodOfEachMessage() {
        check(new EmptyProtoMessage(), EmptyProtoMessageBuilder.class, "", EmptyMessageType.class);
        check(new MultiFieldProtoMessage(), DefaultInstanceBuilder.class, "", "", FieldTypes.INT, "", FieldTypes.BOOLEAN, "", "");
        check(new ProtoMessage(), ProtoMessageBuilder.class, "", "", "", "");
        check(new StringFieldProtoMessage(), DefaultInstanceBuilder.class, "", "");
        SettingsProto d = SettingsProto.getDefaultInstance();
        assertSame(d, check(d, SettingsProtoBuilder.class, "", "", "", "", "", ""));
        ToggleMessage t = new ToggleMessage();
        // For ToggleMessage, invokeMethod(6) gives the default instance, and invokeMethod(1)
        // answers the byte 1.
        assertSame(t.invokeMethod(6), check(t, CompactBuilder.class, "", ""));
        assertEquals((byte) 1, t.invokeMethod(1));
        // Code 2 yields null for ProtoMessage, and code 6 yields null for SettingsProto.
        assertNull(new ProtoMessage().dynamicMethod(2, null));
        assertNull(d.dynamicMethod(6, null));
        // invokeMethod(2) on ToggleMessage throws NullPointerException.
        assertThrows(NullPointerException.class, () -> t.invokeMethod(2));
    }

    @Test
    public void bytes() throws Exception {
        ProtoMessage p = new ProtoMessage();
        java.lang.reflect.Field f = ProtoMessage.class.getDeclaredField("startTime_");
        f.setAccessible(true);
        // The field is private, so reflection sets it directly to test encoding without a builder.
        f.set(p, 5L);
        assertArrayEquals(new byte[] {0x10, 5}, p.toByteArray());
        ProtoBuilder b = SdkInfo.newBuilder();
        // copyOnWrite runs before each round of edits, and the static setters then change the
        // builder's current instance.
        b.copyOnWrite();
        SdkInfo.setTag((SdkInfo) b.instance, "ab");
        SdkInfo.setTimeout((SdkInfo) b.instance, 300);
        MessageBase m = b.build();
        byte[] want = {0x12, 2, 'a', 'b', 0x18, (byte) 0xAC, 2};
        assertArrayEquals(want, m.toByteArray());
        // computeSize matches the seven serialized bytes.
        assertEquals(7, m.computeSize(null));
        b.copyOnWrite();
        SdkInfo.setTag((SdkInfo) b.instance, "x");
        // After build, a new copyOnWrite gives the builder a separate instance, so setting the tag
        // to x leaves m's bytes unchanged.
        assertArrayEquals(want, m.toByteArray());
        ProtoBuilder r = ConsentRequest.newBuilder();
        r.copyOnWrite();
        // The status is set on b's current instance, so the nested info carries tag x, timeout 300
        // and status 1. Each preference is then added as its own repeated entry.
        SdkInfo.setStatus((SdkInfo) b.instance, 1);
        ConsentRequest.setInfo((ConsentRequest) r.instance, (SdkInfo) b.build());
        ConsentRequest.addPreference((ConsentRequest) r.instance, "a");
        ConsentRequest.addPreference((ConsentRequest) r.instance, "b");
        assertArrayEquals(new byte[] {0x0A, 8, 8, 1, 0x12, 1, 'x', 0x18, (byte) 0xAC, 2, 0x32, 1, 'a', 0x32, 1, 'b'}, r.build().toByteArray());
    }
}
