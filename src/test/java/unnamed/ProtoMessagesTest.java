package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class ProtoMessagesTest {
    private static ne4 check(ne4 m, Class<?> builder, Object... objects) {
        lf4 info = (lf4) m.u(3, null);
        assertEquals("", info.info);
        assertArrayEquals(objects, info.objects);
        ne4 fresh = (ne4) m.u(4, null);
        assertEquals(m.getClass(), fresh.getClass());
        assertNotSame(info.defaultInstance, fresh);
        assertEquals(0, fresh.toByteArray().length);
        ProtoBuilder b = (ProtoBuilder) m.u(5, null);
        assertEquals(builder, b.getClass());
        assertSame(info.defaultInstance, b.instance);
        return info.defaultInstance;
    }

    @Test
    public void dynamicMethodOfEachMessage() {
        check(new EmptyProtoMessage(), DynamicMessageInfo.class, "", EmptyMessageType.class);
        check(new MultiFieldProtoMessage(), DefaultInstanceBuilder.class, "", "", FieldTypes.INT, "", FieldTypes.BOOLEAN, "", "");
        check(new ProtoMessage(), ProtoMessageBuilder.class, "", "", "", "");
        check(new StringFieldProtoMessage(), DefaultInstanceBuilder.class, "", "");
        SettingsProto d = SettingsProto.getDefaultInstance();
        assertSame(d, check(d, SettingsProtoBuilder.class, "", "", "", "", "", ""));
        ToggleMessage t = new ToggleMessage();
        assertSame(t.invokeMethod(6), check(t, CompactBuilder.class, "", ""));
        assertEquals((byte) 1, t.invokeMethod(1));
        assertNull(new ProtoMessage().u(2, null));
        assertNull(d.u(6, null));
        assertThrows(NullPointerException.class, () -> t.invokeMethod(2));
    }

    @Test
    public void bytes() throws Exception {
        ProtoMessage p = new ProtoMessage();
        java.lang.reflect.Field f = ProtoMessage.class.getDeclaredField("startTime_");
        f.setAccessible(true);
        f.set(p, 5L);
        assertArrayEquals(new byte[] {0x10, 5}, p.toByteArray());
        bs4 b = SdkInfo.newBuilder();
        b.b();
        SdkInfo.setTag((SdkInfo) b.o, "ab");
        SdkInfo.setTimeout((SdkInfo) b.o, 300);
        ne4 m = b.a();
        byte[] want = {0x12, 2, 'a', 'b', 0x18, (byte) 0xAC, 2};
        assertArrayEquals(want, m.toByteArray());
        assertEquals(7, m.computeSize(null));
        b.b();
        SdkInfo.setTag((SdkInfo) b.o, "x");
        assertArrayEquals(want, m.toByteArray());
        bs4 r = ConsentRequest.newBuilder();
        r.b();
        SdkInfo.setStatus((SdkInfo) b.o, 1);
        ConsentRequest.setInfo((ConsentRequest) r.o, (SdkInfo) b.a());
        ConsentRequest.addPreference((ConsentRequest) r.o, "a");
        ConsentRequest.addPreference((ConsentRequest) r.o, "b");
        assertArrayEquals(new byte[] {0x0A, 8, 8, 1, 0x12, 1, 'x', 0x18, (byte) 0xAC, 2, 0x32, 1, 'a', 0x32, 1, 'b'}, r.a().toByteArray());
    }
}
