// Stand-in for com.google.firebase.perf.v1.SessionVerbosity (Firebase Performance, not served here):
// the session verbosity enum that app.core.PerfSessionOrBuilder lists; no constant is read by callers.
package com.google.firebase.perf.v1;

public enum SessionVerbosity {
}
