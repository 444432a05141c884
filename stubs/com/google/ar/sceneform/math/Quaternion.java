// Stand-in for Sceneform's rotation (Sceneform is not served and renders only on a device).
package com.google.ar.sceneform.math;

public class Quaternion {
    public float x;
    public float y;
    public float z;
    public float w = 1f;

    public Quaternion() {
    }

    public Quaternion(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    /** The rotation that turns the forward axis (0,0,-1) to forward, keeping up upwards. */
    public static Quaternion lookRotation(Vector3 forward, Vector3 up) {
        Vector3 back = forward.scaled(-1f).normalized();
        Vector3 right = Vector3.cross(up, back).normalized();
        Vector3 newUp = Vector3.cross(back, right);
        float m00 = right.x, m11 = newUp.y, m22 = back.z;
        float trace = m00 + m11 + m22;
        if (trace > 0f) {
            float s = (float) Math.sqrt(trace + 1f) * 2f;
            return new Quaternion((newUp.z - back.y) / s, (back.x - right.z) / s, (right.y - newUp.x) / s, 0.25f * s);
        } else if (m00 > m11 && m00 > m22) {
            float s = (float) Math.sqrt(1f + m00 - m11 - m22) * 2f;
            return new Quaternion(0.25f * s, (newUp.x + right.y) / s, (back.x + right.z) / s, (newUp.z - back.y) / s);
        } else if (m11 > m22) {
            float s = (float) Math.sqrt(1f + m11 - m00 - m22) * 2f;
            return new Quaternion((newUp.x + right.y) / s, 0.25f * s, (back.y + newUp.z) / s, (back.x - right.z) / s);
        } else {
            float s = (float) Math.sqrt(1f + m22 - m00 - m11) * 2f;
            return new Quaternion((back.x + right.z) / s, (back.y + newUp.z) / s, 0.25f * s, (right.y - newUp.x) / s);
        }
    }
}
