package qs.instruction;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

/**
 * Runs Instructions one at a time, in the order sent, on a thread of its own named by the
 * constructor. Subclasses do the work in handleInstruction.
 */
public abstract class InstructionHandler {
    private final Handler handler;

    public InstructionHandler(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                handleInstruction(Instruction.obtain(InstructionHandler.this, msg.what, msg.arg1, msg.arg2, msg.obj));
            }
        };
    }

    /** Does the work of one instruction, on this handler's thread. */
    public abstract void handleInstruction(Instruction instruction);

    boolean enqueue(Instruction instruction) {
        return handler.sendMessage(handler.obtainMessage(instruction.what, instruction.arg1, instruction.arg2, instruction.obj));
    }

    /**
     * Drops the queued instructions whose object is token; a null token drops all of them.
     */
    public void removeCallbacksAndInstructions(Object token) {
        handler.removeCallbacksAndMessages(token);
    }
}
